/*
 * Adapts a flat list of Food rows to a ListView, where each row is either a food type title or a
 * dish. getProcessFoodList builds that flat list from grouped food types and marks the title rows
 * by view type. The inner DinnerMenuItemView styles itself from that mark each time it is bound.
 */
package com.bralevio.eventapp.ui.dinner;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.ViewDinnerMenuItemBinding;
import com.bralevio.eventapp.model.Food;
import com.bralevio.eventapp.model.FoodType;

import java.util.ArrayList;
import java.util.List;

public class DinnerMenuAdapter extends ArrayAdapter<Food> {

    public DinnerMenuAdapter(@NonNull Context context, @NonNull List<Food> objects) {
        // Resource id 0 is passed because getView builds its own row views and never uses the
        // ArrayAdapter's layout inflation.
        super(context, 0, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Every row is the same view class, so any recycled view can be reused; update resets all
        // the styling it varies.
        if (convertView == null) {
            convertView = new DinnerMenuItemView(getContext());
        }
        ((DinnerMenuItemView) convertView).update(getItem(position));
        return convertView;
    }

    public List<Food> getProcessFoodList(List<FoodType> foodTypes) {
        List<Food> foodList = new ArrayList<>();
        // Example: Soup with dishes A and B, then Dessert with no dishes, give the rows [Soup
        // title, A, B, Dessert title]; a type with no dishes still gets its title row.
        for (int i = 0; i < foodTypes.size(); i++) {
            FoodType foodType = foodTypes.get(i);
            // view type 1 marks a food type header row
            foodList.add(new Food().setName(foodType.getName()).setViewType(Constants.ViewType.TITLE));
            if (foodType.getFoodList().size() > 0) {
                foodList.addAll(foodType.getFoodList());
            }
        }
        return foodList;
    }

    protected class DinnerMenuItemView extends FrameLayout {

        private ViewDinnerMenuItemBinding binding;

        public DinnerMenuItemView(@NonNull Context context) {
            super(context);
            // The binding is only inflated outside the layout editor preview.
            if (!isInEditMode()) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_dinner_menu_item, this, true);
            }
        }

        public void update(Food food) {
            String title = food.getName();
            String desc = food.getDescription();
            // Both branches set visibility, text size and colour, so a recycled view drops the
            // look of its earlier row. A title hides the description and shows the spacer.
            if (Constants.ViewType.TITLE == food.getViewType()) {
                binding.space.setVisibility(View.VISIBLE);
                binding.desc.setVisibility(View.GONE);
                binding.title.setText(title);
                binding.title.setTextSize(18);
                binding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark2));
            } else {
                binding.space.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(desc)) {
                    binding.desc.setText(desc);
                    binding.desc.setVisibility(View.VISIBLE);
                } else {
                    binding.desc.setVisibility(View.GONE);
                }
                binding.title.setText(title);
                binding.title.setTextSize(16);
                binding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.black90));
            }
        }
    }
}
