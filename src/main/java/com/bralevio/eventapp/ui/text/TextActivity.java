/*
 * Shows a titled block of text. Callers pass a TextModel to start, which carries it as a JSON
 * string extra, and onCreate rebuilds it to fill the toolbar title and the body view.
 */
package com.bralevio.eventapp.ui.text;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityTextBinding;
import com.bralevio.eventapp.ui.BaseActivity;

public class TextActivity extends BaseActivity {

    private static final String TEXT_MODEL = "text_model";

    private TextModel textModel;

    private ActivityTextBinding binding;

    /**
     * The model travels as JSON under TEXT_MODEL, so onCreate must read the same key and use
     * TextModel.deserialize to get it back.
     */
    public static void start(Context context, TextModel textModel) {
        Intent intent = new Intent(context, TextActivity.class);
        intent.putExtra(TEXT_MODEL, textModel.toJson());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_text);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        textModel = TextModel.deserialize(getIntent().getStringExtra(TEXT_MODEL));
        setToolbarTitle(textModel.getTitle());
        binding.desc.setText(textModel.getDesc());
    }

}
