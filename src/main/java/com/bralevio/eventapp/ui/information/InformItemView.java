/*
 * Row holder for the information list that puts one detail record, either a general information
 * entry or a flight entry, into the same item layout. Both update overloads do the same three
 * steps: show or hide the image, set the title, and render the description as HTML through Util;
 * the adapter picks the overload by the list it holds.
 */
package com.bralevio.eventapp.ui.information;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.bralevio.eventapp.databinding.ViewInformationItemBinding;
import com.bralevio.eventapp.model.Flight;
import com.bralevio.eventapp.model.Information;
import com.bralevio.eventapp.util.ImageLoader;
import com.bralevio.eventapp.util.Util;

public class InformItemView extends RecyclerView.ViewHolder {

    private ViewInformationItemBinding binding;
    public InformItemView(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public void update(Information.InformationDetails inform) {
        // When the binding is null the row is left untouched and nothing is set.
        if (binding != null) {
            // A null or empty image URL hides the image view instead of loading it; a reused row
            // shows it again for an image.
            if (!TextUtils.isEmpty(inform.getImage())) {
                binding.image.setVisibility(View.VISIBLE);
                ImageLoader.glideImageLoadCenter(binding.image, inform.getImage());
            } else
                binding.image.setVisibility(View.GONE);

            binding.title.setText(inform.getName());
            Util.setTextReadHtml(binding.description, inform.getDescription());
        }
    }

    public void update(Flight.FlightDetail flight) {
        if (binding != null) {
            // Same show-or-hide rule as the information overload: a flight with no image URL
            // collapses the image, so a recycled row does not keep an earlier picture.
            if (!TextUtils.isEmpty(flight.getImage())) {
                binding.image.setVisibility(View.VISIBLE);
                ImageLoader.glideImageLoadCenter(binding.image, flight.getImage());
            } else
                binding.image.setVisibility(View.GONE);

            binding.title.setText(flight.getName());
            Util.setTextReadHtml(binding.description, flight.getDescription());
        }
    }
}
