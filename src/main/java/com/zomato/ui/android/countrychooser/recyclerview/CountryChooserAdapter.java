/*
 * Renders the presenter's rows. createItemViewHolder inflates a header holder for type 0 and a
 * country holder for type 1, and onBindViewHolder casts the item by getItemViewType, so each
 * position's type must match its class as filterCountries sets them. Headers show optional
 * subtitle and action text; country rows show flag, name and "+" code with a click listener.
 */
package com.zomato.ui.android.countrychooser.recyclerview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.countrychooser.CountryChooserView;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.nitro.header.mvvm.viewholder.HeaderViewHolder;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;

public class CountryChooserAdapter extends SexyAdapter implements CountryItemListener {
    public final CountryChooserView view;

    public CountryChooserAdapter(CountryChooserView countryChooserView) {
        this.view = countryChooserView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomRecyclerViewData customRecyclerViewData = (CustomRecyclerViewData) this.items.get(position);
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            HeaderRvData headerRvData = (HeaderRvData) customRecyclerViewData;
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (headerRvData != null) {
                headerViewHolder.titleText.setText(headerRvData.title);
                // A null header item is skipped and leaves the holder showing its previous
                // content.
                String subtitle = headerRvData.subtitle;
                // Holders are recycled, so visibility is set in both branches. A null or empty
                // subtitle hides the view instead of leaving a blank line.
                if (TextUtils.isEmpty(subtitle)) {
                    headerViewHolder.subtitleText.setVisibility(View.GONE);
                } else {
                    headerViewHolder.subtitleText.setVisibility(View.VISIBLE);
                    headerViewHolder.subtitleText.setText(subtitle);
                }
                String actionText = headerRvData.actionText;
                if (TextUtils.isEmpty(actionText)) {
                    headerViewHolder.actionText.setVisibility(View.GONE);
                } else {
                    headerViewHolder.actionText.setVisibility(View.VISIBLE);
                    headerViewHolder.actionText.setText(actionText);
                }
                // The color is set even when the action text is hidden.
                headerViewHolder.actionText.setTextColor(headerRvData.actionTextColor);
                headerViewHolder.separator.setVisibility(headerRvData.showSeparator ? View.VISIBLE : View.GONE);
            }
        } else if (itemViewType == 1) {
            final CountryItemData countryItemData = (CountryItemData) customRecyclerViewData;
            CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
            final String countryFlagUrl = countryItemData.getCountryFlagUrl();
            ViewModelBindings.loadImageWithDefault(countryViewHolder.flagImage, countryFlagUrl);
            countryViewHolder.nameText.setText(countryItemData.getCountryName());
            // The code is an int, so the plus sign is added here; 44 displays as "+44".
            StringBuilder sb = new StringBuilder("+");
            sb.append(countryItemData.getCountryCode());
            countryViewHolder.codeText.setText(sb.toString());
            // A new listener is made on each bind so a recycled holder acts on its current item,
            // not the one it showed before.
            countryViewHolder.container.setOnClickListener(new CountryClickListener(countryViewHolder, countryItemData));
        }
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header_layout, viewGroup, false);
            // Only horizontal side padding is added; top and bottom are zero.
            itemView.setPadding(ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding), 0, ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding), 0);
            return new HeaderViewHolder(itemView);
        } else if (viewType != 1) {
            return null;
        } else {
            // The adapter is passed to the holder as its CountryItemListener.
            return new CountryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country_chooser, viewGroup, false), this);
        }
    }
}
