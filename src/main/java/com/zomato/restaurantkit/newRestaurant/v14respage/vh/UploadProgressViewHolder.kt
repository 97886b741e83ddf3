/*
 * Shows an upload progress row. bindUploadState takes each payload, records its tag, and switches
 * the row between the uploading and failure looks. On success it only finishes the bar and hands
 * off to a callback. The bar moves only through animateProgress, which keeps a single
 * ObjectAnimator and cancels the previous one before starting the next. Because of that, two
 * animations never drive the bar at once, whatever order the states arrive in.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.LoginClickListener
import com.application.edition.login.ui.fragment.LoginFragmentActionClickListener
import com.application.edition.login.ui.fragment.LoginFragmentClickListener2
import com.application.zomato.district.R
import com.zomato.android.zcommons.utils.TextViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.UploadProgressData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.UploadProgressPayload
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView

class UploadProgressViewHolder(itemView: View, val listener: UploadProgressListener?) :
        RecyclerView.ViewHolder(itemView) {

    val progressBar: ZProgressBar = itemView.findViewById(R.id.reviewPhotoUploadProgressBar)
    val viewButton: ZTextView = itemView.findViewById(R.id.reviewPhotoUploadProgressView)
    val retryButton: ZTextView = itemView.findViewById(R.id.reviewPhotoUploadProgressRetry)
    val cancelButton: ZTextView = itemView.findViewById(R.id.reviewPhotoUploadProgressCancel)
    val titleView: ZTextView = itemView.findViewById(R.id.reviewPhotoUploadProgressTitle)
    val iconView: ZIconFontTextView = itemView.findViewById(R.id.reviewPhotoUploadProgressIcon)
    val actionContainer: LinearLayout = itemView.findViewById(R.id.reviewPhotoUploadProgressActionContainer)
    val topSeparator: ZSeparator? = itemView.findViewById(R.id.reviewPhotoUploadProgressTopSeparator)
    val bottomSeparator: ZSeparator? = itemView.findViewById(R.id.reviewPhotoUploadProgressBottomSeparator)

    var uploadProgress: UploadProgressData? = null
    init {
        val layout: LinearLayout? = itemView.findViewById(R.id.reviewPhotoUploadProgressLayout)
        // View, retry and cancel each get their own listener object, built with this holder and a
        // code from the companion.
        viewButton.setOnClickListener(LoginClickListener(this, VIEW_CLICKED))
        retryButton.setOnClickListener(LoginFragmentActionClickListener(this, RETRY_CLICKED))
        cancelButton.setOnClickListener(LoginFragmentClickListener2(this, CANCEL_CLICKED))

        TextViewUtils.setTouchAlphaEffect(viewButton)
        TextViewUtils.setTouchAlphaEffect(retryButton)
        TextViewUtils.setTouchAlphaEffect(cancelButton)
    }

    companion object {
        const val VIEW_TYPE = 0
        private const val VIEW_CLICKED = 3
        private const val RETRY_CLICKED = 3
        private const val CANCEL_CLICKED = 5
    }


    interface UploadProgressListener {
    }
    /**
     * Tag of the most recently bound payload. It is overwritten on every bindUploadState call,
     * whatever the state.
     */
    var stateTag: Any? = null
    var progressAnimator: ObjectAnimator? = null

    fun animateProgress(function: (() -> Unit)?, duration: Long, progress: Int) {
        // Cancelling also fires the old animator's end listener. A pending success callback
        // therefore runs at this moment rather than being dropped.
        progressAnimator?.cancel()
        // Drives the bar's progress property through its setter, starting from the bar's current
        // value. For example, from 48 to 100 over 500 ms it climbs about 10.4 per 100 ms.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, progress).also {
            it.duration = duration
            it.interpolator = LinearInterpolator()
            it.addListener(AnimatorEndCallback(function))
            it.start()
        }
    }

    fun bindUploadState(state: UploadProgressPayload) {
        stateTag = state.tag
        when (state) {
            is UploadProgressPayload.UploadInProgress -> {
                val message = state.message
                actionContainer.visibility = View.GONE
                iconView.text = ResourceUtils.getString3(R.string.icon_font_check_circle_fill)
                iconView.setTextColor(ResourceUtils.getColorCompat(iconView.context, R.color.sushi_grey_300))
                titleView.text = message ?: ResourceUtils.getString3(R.string.uploading)
                // Cancel first, so the old animator cannot overwrite the reset. The reset then
                // makes the new run start at 0 rather than where the last upload stopped. Going 0
                // to 80 over 5000 ms is 16 per second, and the bar rests at 80 until another state
                // arrives.
                progressAnimator?.cancel()
                progressBar.progress = 0
                animateProgress(null, 5000L, 80)
            }
            is UploadProgressPayload.SuccessState -> {
                // Runs from wherever the uploading animation had reached up to 100 in 500 ms. The
                // success action, built with this holder and the payload, runs when this animation
                // ends or is cancelled.
                animateProgress(UploadProgressVHHandleSuccessAction(this, state), 500L, 100)
            }
            is UploadProgressPayload.UploadFailed -> {
                val message = state.message
                // Drains the bar to 0 within 100 ms while the row takes its error look. Retry and
                // cancel are shown and view is hidden. The title shows the message, or generic
                // error text if there is none, next to an exclamation icon in the theme colour.
                animateProgress(null, 100L, 0)
                actionContainer.visibility = View.VISIBLE
                viewButton.visibility = View.GONE
                retryButton.visibility = View.VISIBLE
                cancelButton.visibility = View.VISIBLE
                titleView.text = message
                        ?: ResourceUtils.getString3(R.string.something_went_wrong_generic)
                iconView.text = ResourceUtils.getString3(R.string.icon_font_exclamation_circle)
                iconView.setTextColor(ResourceUtils.getThemeColor(R.attr.themeColor400))
            }
        }
    }
}
