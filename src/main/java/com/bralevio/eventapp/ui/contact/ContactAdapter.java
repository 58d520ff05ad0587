/*
 * Shows one group view per Contact. It hands the shared row listener to each group view it
 * creates. It holds the list by reference, so any other holder of that list sees every change made
 * through addAll and clear.
 */
package com.bralevio.eventapp.ui.contact;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.model.Contact;

import java.util.ArrayList;

/**
 * One ContactGroupView per contact group. addAll and clear change the list passed to the
 * constructor.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactGroupView> {

    private ArrayList<Contact> contacts;
    private ContactItemView.ContactItemListener listener;

    public ContactAdapter(ArrayList<Contact> contacts, ContactItemView.ContactItemListener listener) {
        this.contacts = contacts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContactGroupView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply, and false leaves attaching the row to
        // the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_contact_group, parent, false);
        return new ContactGroupView(view, parent.getContext(), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactGroupView holder, int position) {
        // Each group view fills its own detail rows from the Contact it is given.
        holder.update(contacts.get(position));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void addAll(ArrayList<Contact> contactList) {
        // notifyDataSetChanged rebinds every row, since no item range is reported.
        this.contacts.addAll(contactList);
        notifyDataSetChanged();
    }

    public void clear() {
        this.contacts.clear();
        notifyDataSetChanged();
    }
}
