/*
 * Builds one contact row by inflating its layout and attaching it straight to the given container,
 * then fills it through update. The call button's listener reads the number and call type stored
 * by the latest update, so a tap always acts on the current values.
 */
package com.bralevio.eventapp.ui.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.util.ImageLoader;
import com.bralevio.eventapp.util.Util;

public class ContactItemView {

    private String number = null;
    private Constants.CallType type;
    private ContactItemListener _listener;
    private TextView label;
    private TextView description;
    private ImageView call;
    private ImageView image;

    public ContactItemView(Context context, LinearLayout container, ContactItemListener listener) {
        // Inflated without a parent and added to the container at the end of the constructor, so
        // callers never add the row themselves.
        View view = View.inflate(context, R.layout.view_contact_item, null);
        this._listener = listener;
        label = (TextView) view.findViewById(R.id.name);
        description = (TextView) view.findViewById(R.id.description);
        call = (ImageView) view.findViewById(R.id.call);
        image = (ImageView) view.findViewById(R.id.image);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before update has stored a number and a type is ignored.
                if (_listener != null && number != null && type != null) {
                    _listener.onClick(number, type);
                }
            }
        });
        container.addView(view);
    }

    public void update(String name, String desc, String image, Constants.CallType callType, String phone) {
        this.number = phone;
        this.type = callType;
        // Only PHONE_CALL swaps the icon; other types keep the icon from the layout.
        switch (type) {
            case PHONE_CALL:
                this.call.setImageResource(android.R.drawable.ic_menu_call);
                break;
        }
        // The image is loaded only for a non-empty source; otherwise the layout's image stays.
        if (!TextUtils.isEmpty(image)) {
            ImageLoader.glideImageLoadCenter(this.image, image);
        }
        this.label.setText(name);
        Util.setTextReadHtml(this.description, desc);
    }

    public interface ContactItemListener {
        void onClick(String phone, Constants.CallType callType);
    }
}
