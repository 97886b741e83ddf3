/*
 * Page-header view holder that binds only a title and a subtitle. Each one is hidden when its text
 * is empty and shown otherwise. It always hides the image view when the layout has one.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh;

import android.text.TextUtils;
import android.view.View;

import com.zomato.ui.android.databinding.LinkBarBinding;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;

public class ResPageHeaderViewHolder extends com.zomato.ui.android.nitro.pageheader.viewholder.PageHeaderViewHolder {
    public ResPageHeaderViewHolder(View itemView) {
            super(itemView);
    }

    /**
     * Instantiates a new ResPageHeaderViewHolder
     */
    public ResPageHeaderViewHolder(LinkBarBinding binding) {
            super(binding);
    }

    /**
     * Binds data to view
     */
    @Override
    public final void bind(PageHeaderItem data) {
            // TextUtils.isEmpty treats null and "" alike, so a missing title collapses the view
            // with GONE rather than leaving blank space.
            if(TextUtils.isEmpty(data.getPageTitle())) {
                    titleView.setVisibility(View.GONE);
            } else {
                    titleView.setText(data.getPageTitle());
                    titleView.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(data.getPageSubtitle())) {
                    subtitleView.setVisibility(View.GONE);
            } else {
                    subtitleView.setText(data.getPageSubtitle());
                    subtitleView.setVisibility(View.VISIBLE);
            }

            // The null check allows layouts that contain no image view.
            if (imageView != null) {
                    imageView.setVisibility(View.GONE);
            }
    }
}
