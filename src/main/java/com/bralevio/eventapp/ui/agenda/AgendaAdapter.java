/*
 * Adapts a list of Agenda items for a ListView and draws each row with an AgendaItemView.
 */
package com.bralevio.eventapp.ui.agenda;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bralevio.eventapp.model.Agenda;

import java.util.ArrayList;

public class AgendaAdapter extends ArrayAdapter<Agenda> {
    public AgendaAdapter(@NonNull Context context, @NonNull ArrayList<Agenda> objects) {
        super(context, 0, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Every row this adapter creates is an AgendaItemView, so a recycled convertView can be
        // cast and reused; update then binds it to the item at this position.
        if (convertView == null) {
            convertView = new AgendaItemView(getContext());
        }
        AgendaItemView view = (AgendaItemView)convertView;
        view.update(getItem(position));
        return convertView;
    }
}
