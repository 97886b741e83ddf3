/*
 * Creates and binds the grid rows for the photo album screen by view type. Type 0 is the count
 * header, 1 a photo tile, 2 the progress footer, 3 the logo footer and 4 the page header.
 * createItemViewHolder builds the views, sizing photo tiles from the parent's measured width into
 * square cells. onBindViewHolder fills text, images, padding and click listeners. The fragment's
 * callback drops the trailing loader with removeLoader before appending a new page to the
 * inherited items list.
 */
package com.zomato.library.mediakit.photos.photo.recyclerview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.application.zomato.gooutandroid.profile.support.FnfInteractionListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.mediakit.photos.photo.recyclerview.viewholder.HeaderViewHolder;
import com.zomato.library.mediakit.photos.photo.recyclerview.viewholder.PhotoClickListener;
import com.zomato.library.mediakit.photos.photo.recyclerview.viewholder.PhotoViewHolder;
import com.zomato.library.mediakit.photos.photo.recyclerview.viewmodel.HeaderRvData;
import com.zomato.library.mediakit.photos.photo.recyclerview.viewmodel.PhotoRvData;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.nitro.pageheader.viewholder.PageHeaderViewHolder;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.zimageloader.ZImageLoader;

import java.util.ArrayList;

public class PhotoAdapter extends SexyAdapter {
    /**
     * Receives the fragment's headerCount and is passed to each PhotoViewHolder.
     */
    public final int spanCount;
    public PhotoAdapter(ArrayList<CustomRecyclerViewData> items, int spanCount) {
        super();
        setItems(items);
        this.spanCount = spanCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Types 2 and 3 have no case because the footer views need no binding.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                String headerText = ((HeaderRvData) items.get(position)).title;
                NitroTextView textView = headerHolder.textView;
                textView.setText(headerText);
                textView.setNitroTextViewType(2);
                textView.setTextColorType(0);
                break;
            case 1:
                PhotoViewHolder photoHolder = (PhotoViewHolder)holder;
                String thumb = ((PhotoRvData)items.get(position)).thumbUrl;
                FnfInteractionListener listener = clickListener;
                RoundedImageView imageView = photoHolder.imageView;
                ZImageLoader.loadImage(imageView, null, thumb, null);
                // The click listener captures the adapter position at bind time.
                imageView.setOnClickListener(new PhotoClickListener(listener, position));
                // Outer grid columns get extra padding on their outer edge
                int column = (position - photoHolder.positionOffset) % 3;
                // With a positionOffset of 2, position 2 gives column 0 and gets left padding,
                // position 4 gives column 2 and gets right padding, and position 3 gets none.
                if (column == 0) {
                    imageView.setPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_padding_8), 0, 0, 0);
                } else if (column == 2) {
                    imageView.setPadding(0, 0, ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_padding_8), 0);
                } else {
                    imageView.setPadding(0, 0, 0, 0);
                }
                break;
            case 4:
                PageHeaderViewHolder pageHeaderHolder = (PageHeaderViewHolder) holder;
                PageHeaderItem header = (PageHeaderItem) items.get(position);
                pageHeaderHolder.bind(header);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                ViewGroup.MarginLayoutParams params = new GridLayoutManager.LayoutParams(
                        GridLayoutManager.LayoutParams.WRAP_CONTENT,
                        GridLayoutManager.LayoutParams.WRAP_CONTENT);
                // Applying COMPLEX_UNIT_PX leaves the dimension's pixel value unchanged, so each
                // margin is that resource value truncated to an int.
                int topMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                ResourceUtils.getDimension(R.dimen.nitro_vertical_padding_20),
                                ResourceUtils.getDisplayMetrics());
                int bottomMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                ResourceUtils.getDimension(R.dimen.nitro_vertical_padding_12),
                                ResourceUtils.getDisplayMetrics());
                // The horizontal margin reuses the same 12 dimension as the bottom margin.
                int horizontalMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                ResourceUtils.getDimension(R.dimen.nitro_vertical_padding_12),
                                ResourceUtils.getDisplayMetrics());
                params.setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin);
                NitroTextView nitroTextView = new NitroTextView(parent.getContext());
                nitroTextView.setLayoutParams(params);
                nitroTextView.setNitroTextViewType(2);
                return new HeaderViewHolder(nitroTextView);
            case 1:
                int margin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                ResourceUtils.getDimension(R.dimen.padding_bit_small),
                                ResourceUtils.getDisplayMetrics());
                // Three columns with a margin on each side make six margins per row. For example,
                // a 1080px width and an 8px margin give (1080 - 48) / 3 = 344.
                int wh = (parent.getMeasuredWidth() - margin*6)/3;
                ViewGroup.MarginLayoutParams pvParams = new GridLayoutManager.LayoutParams(
                        GridLayoutManager.LayoutParams.MATCH_PARENT, wh);
                pvParams.setMargins(margin, margin, margin, margin);
                RoundedImageView iv = new RoundedImageView(parent.getContext());
                iv.setCornerRadius(ResourceUtils.getDimension(R.dimen.corner_radius_small));
                iv.setLayoutParams(pvParams);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setBorderWidth(ResourceUtils.getDimension(R.dimen.half_dp));
                // From API 23 a foreground ripple drawable is used; below that, a state-list
                // background tints the tile grey when pressed, focused or activated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Drawable universalForegroundRipple = ResourceUtils.context.getDrawable(R.drawable.universal_foreground_ripple);
                    iv.setForeground(universalForegroundRipple);
                } else {
                    int rippleColor = ResourceUtils.getColor(iv.getContext(), R.color.color_disabled_grey_with_alpha);
                    ResourceUtils.getDimension(R.dimen.corner_radius_small);
                    int rippleMask = ViewUtils.rippleMask;
                    StateListDrawable drawable = new StateListDrawable();
                    drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(rippleColor));
                    drawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(rippleColor));
                    drawable.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(rippleColor));
                    // The empty state set matches any state, so it is added last.
                    // StateListDrawable picks the first match, and this entry leaves no background
                    // otherwise.
                    drawable.addState(new int[0], null);
                    iv.setBackground(drawable);
                }

                iv.setBorderColor(ResourceUtils.getColor(iv.getContext(), R.color.color_light_grey));
                return new PhotoViewHolder(iv, spanCount);
            case 2:
                View footerView =
                        LayoutInflater.from(parent.getContext())
                                         .inflate(R.layout.progress_footer, parent, false);
                return new ProgressFooterViewHolder(footerView);
            case 3:
                View footerLogoView =
                        LayoutInflater.from(parent.getContext())
                                         .inflate(R.layout.zomato_logo_footer, parent, false);
                return new LogoFooterViewHolder(footerLogoView);
            case 4:
                View pageHeaderView = LayoutInflater.from(parent.getContext())
                                              .inflate(R.layout.page_header_layout, parent, false);
                return new PageHeaderViewHolder(pageHeaderView);
            default:
                // Any other view type gets no holder.
                return null;
        }
    }

    /**
     * PhotoFragment assigns this field, and onBindViewHolder reads it for each photo tile.
     */
    public FnfInteractionListener clickListener;

    // Drops the trailing progress footer, if it is the last item
    public final void removeLoader() {
        // Only a type 2 loader in the last position is removed. A logo footer or an empty list is
        // left unchanged.
        if (items.size() > 0 && getItemViewType(items.size()-1) == 2) {
            removeItem(items.size()-1);
        }
    }
}
