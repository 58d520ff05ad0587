/*
 * Lets the user make and submit a dinner choice for one event. The screen asks GetFoodListJob for
 * a set menu: non-vegetarian first, and vegetarian when the checkbox is ticked. Each FoodEvent
 * result fills the appetizer, soup and dessert with their first dish, and fills the main-course
 * picker with all its dishes. Submitting needs a name, an opco and a picked main course, then a
 * confirmation, and queues SubmitFoodJob. If a result says an answer was already submitted, or a
 * submission succeeds, the form is locked; bus events are received between onStart and onStop.
 */
package com.bralevio.eventapp.ui.dinner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.ActivityDinnerOptionBinding;
import com.bralevio.eventapp.event.FoodEvent;
import com.bralevio.eventapp.job.GetFoodListJob;
import com.bralevio.eventapp.job.SubmitFoodJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Food;
import com.bralevio.eventapp.model.FoodAnswer;
import com.bralevio.eventapp.model.FoodType;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DinnerSelectionActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Food type ids that populateFoodType switches on.
     */
    private static final int APPETIZER = 1;
    private static final int SOUP = 2;
    private static final int MAIN_COURSE = 3;
    private static final int DESSERT = 4;

    private ActivityDinnerOptionBinding binding;
    /**
     * Dish names for the picker dialog, index-aligned with mainCourseFoods so that a dialog
     * position picks the matching Food.
     */
    private String[] mainCourseList;
    /**
     * Stays null until the user picks a dish; isValid refuses to submit while it is null.
     */
    private Food mainCourseFood;
    private List<Food> mainCourseFoods = new ArrayList<>();
    /**
     * Deserialized from the intent; its id filters the food list results.
     */
    private Event event;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_dinner_option);
        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));
        setToolbarTitle(Menu.deserialize(getIntent().getStringExtra(Arguments.MENU)).getName());
        binding.submit.setOnClickListener(this);
        binding.vegetarian.setOnCheckedChangeListener(this);
        // The main-course picker gets no click listener here; it is attached only once a food list
        // result has filled mainCourseList, so the dialog never opens without its names.
        Util.setListShown(binding.container, binding.progressContainer, false, false);
        getData(Constants.SetMenu.NON_VEGE);
    }

    private void getData(int submitSetMenu) {
        MyApplication.addJobInBackground(new GetFoodListJob(submitSetMenu));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle shows the loading dialog and reloads the whole menu for the matching set
        // menu; a result handler dismisses the dialog.
        if (buttonView == binding.vegetarian) {
            showLoadingDialog();
            if (isChecked) {
                getData(Constants.SetMenu.VEGE);
            } else {
                getData(Constants.SetMenu.NON_VEGE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.mainCourse) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.main_course);
            builder.setItems(mainCourseList, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which indexes both arrays, which populateFoodType builds together.
                    binding.mainCourse.setText(mainCourseList[which]);
                    mainCourseFood = mainCourseFoods.get(which);
                }
            });
            builder.show();
        } else if (v == binding.submit) {
            if (!isValid()) {
                return;
            }
            // The confirmation's positive button submits; the negative button only dismisses the
            // dialog.
            Util.showYesNoDisableCancelAlertDialog(this, getString(R.string.confirmation), getString(R.string.main_course_confirmation_message),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The fields are read when the user confirms; isValid has already
                            // checked that they are not empty.
                            String name = binding.name.getText().toString();
                            String opco = binding.opco.getText().toString();
                            int foodId = mainCourseFood.getId();
                            showLoadingDialog();
                            MyApplication.addJobInBackground(new SubmitFoodJob(foodId, name, opco));
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    private boolean isValid() {
        String name = binding.name.getText().toString();
        String opco = binding.opco.getText().toString();
        // Every check runs even after an earlier one fails, so all empty fields get their error at
        // once.
        boolean result = true;
        if (TextUtils.isEmpty(name)) {
            result = false;
            binding.name.setError(getString(R.string.field_cannot_empty));
        }
        if (TextUtils.isEmpty(opco)) {
            result = false;
            binding.opco.setError(getString(R.string.field_cannot_empty));
        }
        if (mainCourseFood == null) {
            result = false;
            ToastUtil.show(this, getString(R.string.please_select_your_main_course));
        }
        return result;
    }

    private void populateFoodType(ArrayList<FoodType> foodTypes) {
        for (int i = 0; i < foodTypes.size(); i++) {
            FoodType foodType = foodTypes.get(i);
            List<Food> foodList = foodType.getFoodList();
            int foodTypeId = foodType.getId();
            // Types are matched by id, so the order of the food types does not matter; ids outside
            // the four constants are skipped.
            switch (foodTypeId) {
                case APPETIZER:
                    displayFood(binding.appetizer, foodList);
                    break;
                case SOUP:
                    displayFood(binding.soup, foodList);
                    break;
                case MAIN_COURSE:
                    // Replaces the earlier choices on each reload, and drops the earlier pick,
                    // which the reloaded menu may not hold. The names array is rebuilt in the
                    // same order.
                    mainCourseFoods = foodList;
                    mainCourseFood = null;
                    binding.mainCourse.setText(null);
                    List<String> list = new ArrayList<>();
                    for (int x = 0; x < foodList.size(); x++) {
                        list.add(foodList.get(x).getName());
                    }
                    mainCourseList = new String[list.size()];
                    mainCourseList = list.toArray(mainCourseList);
                    binding.mainCourse.setOnClickListener(this);
                    break;
                case DESSERT:
                    displayFood(binding.dessert, foodList);
                    break;
            }
        }
    }

    private void displayFood(TextView textView, List<Food> foodList) {
        // Only the first dish of the list is shown; a null or empty list leaves the text as it
        // was.
        if (foodList != null && foodList.size() > 0) {
            Food food = foodList.get(0);
            textView.setText(food.getName());
            // Ticking the checkbox from code also fires onCheckedChanged, which shows the loading
            // dialog and requests the vegetarian menu. So a vegetarian dish loaded while the box
            // is unticked leads to a vegetarian reload.
            if (food.getSetMenu() == Constants.SetMenu.VEGE && !binding.vegetarian.isChecked()) {
                binding.vegetarian.setChecked(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(FoodEvent.OnGetFood event) {
        if (this.event.getId() != event.getEventId()) {
            return;
        }
        // The menu is filled first, so that for a submitted answer the saved main-course name
        // below overwrites the blank text that populateFoodType set.
        populateFoodType(event.getFoodTypes());
        // Already submitted: show the saved answer and lock the inputs; otherwise enable the
        // picker and the submit button.
        if (event.isHasSubmitted()) {
            FoodAnswer foodAnswer = event.getFoodAnswer();
            binding.vegetarian.setEnabled(false);
            binding.name.setText(foodAnswer.getName());
            binding.opco.setText(foodAnswer.getOpco());
            binding.mainCourse.setText(foodAnswer.getFoodName());
            binding.name.setEnabled(false);
            binding.opco.setEnabled(false);
            binding.mainCourse.setOnClickListener(null);
            binding.submit.setVisibility(View.GONE);
        } else {
            binding.mainCourse.setOnClickListener(this);
            binding.submit.setVisibility(View.VISIBLE);
        }
        dismissLoadingDialog();
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(FoodEvent.OnGetFoodFailed event) {
        // Failures for other events are ignored, as successes are; for this event the screen is
        // shown again so it does not stay on the progress view.
        if (this.event.getId() != event.getEventId()) {
            return;
        }
        ToastUtil.show(this, event.getMessage());
        dismissLoadingDialog();
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(FoodEvent.OnSubmitFood event) {
        // A successful submit locks the form the same way as an already submitted answer, and also
        // removes the submit button's listener.
        binding.name.setEnabled(false);
        binding.opco.setEnabled(false);
        binding.vegetarian.setEnabled(false);
        binding.mainCourse.setOnClickListener(null);
        binding.submit.setOnClickListener(null);

        Util.setViewShown(binding.submit, false);
        ToastUtil.show(this, getString(R.string.submit_menu_successful));
        dismissLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(FoodEvent.OnSubmitFoodFailed event) {
        // On failure the form stays editable, so the user can submit again.
        dismissLoadingDialog();
        ToastUtil.show(this, event.getMessage());
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }
}
