/*
 * Shows a list of filter thumbnails and, on a tap, rebuilds the photo editor's filter and
 * reprocesses the original bitmap. The selected index lives in the adapter; tapping a different
 * thumbnail redraws the old and new rows so only the selected one shows its underline and
 * highlighted name. The listener must be an EditPhotoActivity, since its filter, bitmap and
 * rotation fields are read and replaced directly.
 */
package com.zomato.library.mediakit.photos.photos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.library.mediakit.photos.photos.listeners.PhotoEditListener;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.mediakit.photos.imageFilters.modals.Thumbnail;
import com.zomato.library.mediakit.photos.photos.tasks.ApplyFilterTask;
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.utils.ViewUtils;

import java.util.ArrayList;

public class FiltersAdapter extends SexyAdapter {

    /**
     * Index of the highlighted thumbnail; the first item starts selected.
     */
    public int selectedPosition = 0;
    public final int thumbnailSize;
    public final int thumbnailMargin;
    public PhotoEditListener filterEditor;

    public FiltersAdapter() {
        thumbnailMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding);
        // Sized so four and a half thumbnails fit across the screen with five margins: for a 1080
        // px screen and a 48 px margin, (1080 - 240) / 4.5 gives 186 px.
        thumbnailSize = (int) ((ViewUtils.getScreenWidth() - (thumbnailMargin * 5)) / 4.5);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList items = this.items;
        if (items == null) {
            items = new ArrayList<>();
            this.items = items;
        }
        Thumbnail thumbnail = (Thumbnail) items.get(position);
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
        thumbnailViewHolder.thumbnailImage.setImageBitmap(thumbnail.bitmap);
        thumbnailViewHolder.nameView.setText(thumbnail.filterName);
        if(selectedPosition == position) {
            thumbnailViewHolder.bottomLine.setVisibility(View.VISIBLE);
            thumbnailViewHolder.nameView.setTextColorType(3);
        } else {
            thumbnailViewHolder.nameView.setTextColorType(0);
            thumbnailViewHolder.bottomLine.setVisibility(View.INVISIBLE);
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) thumbnailViewHolder.itemView
                .getLayoutParams();
        // Only the first item gets a left margin, so neighbouring items are separated by a single
        // right margin each.
        marginLayoutParams.leftMargin = (position == 0)? thumbnailMargin : 0;
        marginLayoutParams.rightMargin = thumbnailMargin;

        ViewGroup.LayoutParams imageViewLayoutParams = thumbnailViewHolder.thumbnailImage.getLayoutParams();
        imageViewLayoutParams.width = imageViewLayoutParams.height = thumbnailSize;
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_thumbnail_item, parent, false);
        final ThumbnailViewHolder holder = new ThumbnailViewHolder(itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                int oldPosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();

                // Tapping the already selected thumbnail, or having no listener, does nothing
                // beyond recording the position.
                if ((selectedPosition != oldPosition) && filterEditor != null) {
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(selectedPosition);
                    Thumbnail thumbnail = (Thumbnail) items.get(selectedPosition);
                    Filter thumbnailFilter = thumbnail.filter;
                    // A new Filter is built rather than editing the current one, so the preset's
                    // sub-filters do not pile onto the previous selection's.
                    Filter filter = new Filter();
                    EditPhotoActivity activity = (EditPhotoActivity) filterEditor;
                    // the manual adjustments are carried over to the newly chosen filter
                    String[] adjustmentTags = {"CUSTOM_BRIGHTNESS", "CUSTOM_CONTRAST", "CUSTOM_SATURATION"};
                    for (int index = 0; index < 3; index++) {
                        String tag = adjustmentTags[index];
                        SubFilter subFilter = activity.filter.getSubFilterByTag(tag);
                        if (subFilter != null) {
                            filter.addSubFilter(subFilter);
                        }
                    }
                    activity.filter = filter;
                    // Preset sub-filters are appended after the carried-over adjustments, copied
                    // into a new list so the thumbnail's own list is not changed.
                    ArrayList subFilters = thumbnailFilter.subFilters;
                    ArrayList list = subFilters != null && !subFilters.isEmpty() ? new ArrayList<>(subFilters) : new ArrayList<>(0);
                    filter.subFilters.addAll(list);
                    // Filtering restarts from the original bitmap with the combined filter,
                    // passing the difference between the current and original rotation.
                    new ApplyFilterTask(activity.originalBitmap, activity.rotation - activity.originalRotation, activity)
                            .execute(new Filter[]{activity.filter});
                }
            }
        });
        return holder;
    }

    /**
     * Holds the thumbnail image, its name label and the underline that marks the selection.
     */
    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnailImage;
        public final NitroTextView nameView;
        public final View bottomLine;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            this.thumbnailImage = itemView.findViewById(R.id.thumbnail);
            this.nameView = itemView.findViewById(R.id.thumbnailName);
            this.bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }
}
