/*
 * Turns the write-review fragment's ReviewCallback events into screen actions: it starts the media
 * picker or the preview activity, resizes the photo list by rating, posts a draft-saved aerobar,
 * and either finishes the screen or submits. Most callbacks read the fragment's activity or
 * binding when they are called and skip their work when that is null. Activities are started from
 * the fragment's activity, so their results return to the activity and not to the fragment.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.district.R
import com.zomato.android.zcommons.aerobar.AeroBarClickListener
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlin.math.min

class WriteReviewPhotoCallbacks(val fragment: WriteReviewFragment) :
    WriteReviewFragment.ReviewCallback {

    /**
     * The shimmer view is shown only when the host activity is a WriteReviewActivity; any other
     * host, or no activity at all, does nothing.
     */
    override fun onDismiss() {
        fragment.activity?.let { a ->
            val activity: AppCompatActivity? =
                if (a is WriteReviewActivity) a else null
            activity?.findViewById<View>(R.id.shimmerView)?.visibility =
                View.VISIBLE
        }
    }

    /**
     * Opens the media picker for the write-review source with the given photos preselected and
     * preview turned on; a null list is passed through as is.
     */
    override fun onPhotosSelected(list: ArrayList<Photo>?) {
        fragment.activity?.let {
            val intent = Intent(it, SelectMediaActivity::class.java)
            intent.putExtra("source", SelectMediaSource.WRITE_REVIEW)
            intent.putExtra("selected_media_photo_list", list)
            intent.putExtra("SHOW_PREVIEW", true)
            it.startActivityForResult(intent, 6969)
        }
    }

    /**
     * Opens the media preview for the photo-row source at the first item of the given list. It
     * shares request code 6969 with the picker, so results from either launch arrive under the
     * same code.
     */
    override fun onTagsSelected(list: ArrayList<*>?) {
        fragment.activity?.let {
            val intent = Intent(it, MediaPreviewActivity::class.java)
            intent.putExtra("source", SelectMediaSource.WRITE_REVIEW_PHOTO_ROW)
            intent.putExtra("selected_media_photo_list", list)
            intent.putExtra("scroll_index", 0)
            it.startActivityForResult(intent, 6969)
        }
    }

    /**
     * A rating of zero hides the photo list and clears the tags container padding. Any other
     * rating sets the list height to one cell per rating point, capped at MAX_VISIBLE_TAGS cells:
     * a rating of 2 gives 2 × USER_TAG_CELL_HEIGHT unless MAX_VISIBLE_TAGS is below 2.
     */
    override fun onRatingChanged(rating: Int) {
        val photoList = fragment.binding?.photoList
        val scrollView = fragment.binding?.scrollView
        if (rating == 0) photoList?.visibility = View.GONE else {
            val params = photoList?.layoutParams
            with(WriteReviewFragment) {
                params?.height =
                    min(MAX_VISIBLE_TAGS * USER_TAG_CELL_HEIGHT, rating * USER_TAG_CELL_HEIGHT)
            }
            photoList?.visibility = View.VISIBLE
            // The scroll is posted so it runs after the view has been laid out at its new height.
            scrollView?.post { scrollView.fullScroll(View.FOCUS_DOWN) }
        }
        if (rating == 0) fragment.binding?.tagsContainer?.setPadding(0, 0, 0, 0)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        val text = fragment.binding?.tagEditText?.editableText
        val map = fragment.binding?.tagEditText?.tagMap
        if (text != null && map != null) {
            fragment.viewModel?.let { viewModel ->
                // The selected tags and the draft state are read, but nothing is done with them.
                fragment.getSelectedReviewTags()
                viewModel.draftSaved.value == true
            }
        }
        // When enabled, a draft-saved aerobar is added through AeroBarManager. Only a tap on its
        // right action removes it, and every other tap handler does nothing.
        if (enabled) {
            val data = AeroBarData(5).apply {
                imageUrl = "drawable://2131230852"
                imageBackgroundColor = R.color.z_color_yellow
                title = ResourceUtils.getString(R.string.aerobar_draft_saved_title)
                subtitle = ResourceUtils.getString(R.string.aerobar_draft_saved_subtitle)
                showProgress = false
                this.id = "69"
                showRightIconAction = false
                showLeftIconAction = false
                rightActionText = ResourceUtils.getString(R.string.ok)
                rightActionTackbackText = ResourceUtils.getString(R.string.ok)
                aeroBarClickListener = object : AeroBarClickListener {
                    override fun onRightActionTap(aerobarData: AeroBarData?) {
                        aerobarData?.let { AeroBarManager.removeAeroBarData(it) }
                    }

                    override fun onBodyTap(aerobarData: AeroBarData?) {}
                    override fun onLeftActionTap(aerobarData: AeroBarData?) {}
                    override fun onRightContainerTap(aerobarData: AeroBarData?) {}
                    override fun onAeroBarClicked(data: AeroBarData) {}
                    override fun onClick(data: AeroBarData?) {}
                    override fun onBottomButtonClicked(
                        clickAction: ActionItemData?,
                        context: Context?,
                        isRecommended: Boolean,
                        listPosition: Int?
                    ) {}
                }
            }
            AeroBarManager.addAeroBarData(data)
        }
    }

    override fun setLoading(toLoad: Boolean) {
        // true finishes the host activity without submitting, and false calls submitReview on the
        // fragment.
        if (toLoad) fragment.activity?.finish() else fragment.submitReview()
    }
}
