/*
 * Asks for a password for one event and reports back to the activity that launched it. start()
 * passes the event as JSON and launches for a result. submit() queues a LoginJob tagged with this
 * instance's hashCode. The login outcome returns on the event bus, and the handlers act only on
 * events that carry the same tag. Success opens MainActivity and finishes with SUCCESS true.
 * Failure shows a message and keeps the screen open. The close button and Back finish with SUCCESS
 * false.
 */
package com.bralevio.eventapp.ui.password;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityPasswordBinding;
import com.bralevio.eventapp.event.LoginEvent;
import com.bralevio.eventapp.job.LoginJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.ui.main.MainActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasswordActivity extends BaseActivity implements View.OnClickListener {

    private static final String EVENT = "event";
    private ActivityPasswordBinding binding;
    /**
     * Boolean extra key read by the caller in onActivityResult to tell a completed login from a
     * cancel.
     */
    public static final String SUCCESS = "success";
    /**
     * The caller chooses requestCode and receives RESULT_OK with the SUCCESS extra for every
     * outcome.
     */
    public static void start(Activity activity, Event event, int requestCode) {
        Intent intent = new Intent(activity, PasswordActivity.class);
        intent.putExtra(EVENT, event.toJson());
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Computed once in the field initializer and sent with each LoginJob. Login results echo it
     * back, so other screens listening for LoginEvent can tell their results apart from this
     * one's.
     */
    private final int hashCode = hashCode();
    private Event event;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_password);

        event = Event.deserialize(getIntent().getStringExtra(EVENT));

        // The editor's Done action submits like the button does. Returning false leaves the key
        // event to the editor's default handling.
        binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean ret = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit();
                }
                return ret;
            }
        });

        binding.submit.setOnClickListener(this);
        binding.close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.submit) {
            submit();
        } else if (v == binding.close) {
            setResultAndClose(false);
        }
    }

    private void submit() {
        String pw = binding.input.getText().toString();

        // An empty input is ignored silently: no animation starts and no job is queued.
        if (!TextUtils.isEmpty(pw)) {
            // The button animation runs until a matching success or failure event calls
            // revertAnimation.
            binding.submit.startAnimation();
            MyApplication.addJobInBackground(new LoginJob(event, pw, hashCode));
        }
    }

    private void setResultAndClose(boolean bSubmitted) {
        // The launching intent is reused as the result, so it still carries the event JSON from
        // start() alongside SUCCESS.
        Intent intent = getIntent();
        intent.putExtra(SUCCESS, bSubmitted);
        // The result code is RESULT_OK even for a cancel; only the SUCCESS extra tells the two
        // apart.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(LoginEvent.OnLogin event) {
        if (event.getHashCode() == hashCode) {
            binding.submit.revertAnimation();

            // MainActivity is started before this activity finishes, so the screen that called
            // start() gets a result while MainActivity is launching.
            MainActivity.start(this);
            setResultAndClose(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(LoginEvent.OnLoginFailed event) {
        // On failure the screen stays open and the button returns to its normal state, so the user
        // can try again.
        if (event.getHashCode() == hashCode) {
            binding.submit.revertAnimation();
            ToastUtil.show(this, event.getMessage());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with register in onStart; a login result posted while the activity is stopped
        // does not reach this instance.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }

    /**
     * super.onBackPressed() is not called; finish() runs inside setResultAndClose, after the
     * result is set.
     */
    @Override
    public void onBackPressed() {
        // Back reports SUCCESS false, like the close button: no login has passed.
        setResultAndClose(false);
    }
}
