/*
 * Recycler view holder for a page header: it finds a title view, a subtitle view and an optional
 * image view once, and bind then copies a PageHeaderItem's texts into them. Either constructor can
 * be used, but only the binding-based one keeps the LinkBarBinding.
 */
package com.zomato.ui.android.nitro.pageheader.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.ui.android.databinding.LinkBarBinding;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class PageHeaderViewHolder extends RecyclerView.ViewHolder {
    public LinkBarBinding binding;
    public ImageView imageView;
    public ZTextView subtitleView;
    public ZTextView titleView;

    /**
     * This constructor stores the binding and looks up titleView, subtitleView and imageView from
     * its root view, as the View constructor does.
     */
    public PageHeaderViewHolder(LinkBarBinding linkBarBinding) {
        super(linkBarBinding.getRoot());
        this.binding = linkBarBinding;
        View root = linkBarBinding.getRoot();
        // The casts assume these ids name ZTextView widgets in the layout, and findViewById
        // returns null when an id is absent.
        this.titleView = (ZTextView) root.findViewById(R.id.page_header_title);
        this.subtitleView = (ZTextView) root.findViewById(R.id.page_header_subtitle);
        this.imageView = (ImageView) root.findViewById(R.id.image);
    }

    /**
     * A null item returns without touching any view, so whatever the previous bind showed stays on
     * screen.
     */
    public void bind(PageHeaderItem pageHeaderItem) {
        if (pageHeaderItem != null) {
            // An empty title or subtitle hides its view. A non-empty value is shown. A recycled
            // holder therefore never keeps stale text visible.
            if (TextUtils.isEmpty(pageHeaderItem.getPageTitle())) {
                this.titleView.setVisibility(View.GONE);
            } else {
                this.titleView.setText(pageHeaderItem.getPageTitle());
                this.titleView.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(pageHeaderItem.getPageSubtitle())) {
                this.subtitleView.setVisibility(View.GONE);
            } else {
                this.subtitleView.setText(pageHeaderItem.getPageSubtitle());
                this.subtitleView.setVisibility(View.VISIBLE);
            }
            // The image is hidden on every bind, whatever imageUrl holds. The null check covers
            // layouts that have no R.id.image view.
            ImageView imageView2 = this.imageView;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Leaves binding null, so code that reads binding must only use holders built from a
     * LinkBarBinding.
     */
    public PageHeaderViewHolder(View view) {
        super(view);
        this.titleView = (ZTextView) view.findViewById(R.id.page_header_title);
        this.subtitleView = (ZTextView) view.findViewById(R.id.page_header_subtitle);
        this.imageView = (ImageView) view.findViewById(R.id.image);
    }
}
