/*
 * A RecyclerView holder that renders one contact group: its name as the label, and one
 * ContactItemView row for each contact detail, each wired to the shared listener.
 */
package com.bralevio.eventapp.ui.contact;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralevio.eventapp.databinding.ViewContactGroupBinding;
import com.bralevio.eventapp.model.Contact;

import java.util.ArrayList;

public class ContactGroupView extends RecyclerView.ViewHolder {

    private ViewContactGroupBinding binding;
    private ContactItemView.ContactItemListener listener;
    private ArrayList<ContactItemView> contactItemViews = null;
    private Context context;

    public ContactGroupView(View view, Context context, ContactItemView.ContactItemListener listener) {
        super(view);
        // The holder's view must be inflated from a data-binding layout for bind to return the
        // group binding.
        this.binding = DataBindingUtil.bind(view);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each update replaces the rows with the given group's, since the list reuses this holder for
     * other groups.
     */
    public void update(Contact contact) {
        ArrayList<Contact.ContactDetail> detailArrayList = contact.getContactDetailList();
        // Each ContactItemView adds its own view to the container when it is constructed, so
        // clearing here is what stops rows of a previous group from piling up.
        binding.container.removeAllViews();
        // A group with no detail list shows only its label.
        if (detailArrayList != null) {
            contactItemViews = new ArrayList<>();
            for (Contact.ContactDetail detail : detailArrayList) {
                ContactItemView contactItemView = new ContactItemView(context, binding.container, listener);
                contactItemView.update(detail.getName(), detail.getDescription(), detail.getImage(), detail.getType(), detail.getPhone());
                contactItemViews.add(contactItemView);
            }
        }
        binding.label.setText(contact.getName());
    }
}
