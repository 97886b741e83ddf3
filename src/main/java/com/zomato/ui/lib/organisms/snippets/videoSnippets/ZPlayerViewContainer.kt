/*
 * Inflates the base video layout and styles its player, thumbnail, progress, overlay and error
 * views from a BaseVideoVM each time setData runs. The view model is assigned from outside, for
 * example by the selective-controls views, and should be set before setData because nearly every
 * visual choice reads it. With no view model, the thumbnail and all state views end up GONE. The
 * retry button and videoViewVMInteraction both route user actions back through this container's
 * view model.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.utils.ViewModelBindings

class ZPlayerViewContainer @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ZPlayerViewContainer.DEFAULT_INT
    ) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<BaseVideoData> {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Runs before the findViewById properties below, because Kotlin runs initializers in
     * declaration order, so the lookups find the inflated children.
     */
    init {
        inflate(context, R.layout.layout_video_base, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Renames the generated setter so it does not clash on the JVM with the explicit
     * setViewModelInteraction function below.
     */
    @set:JvmName("assignViewModelInteraction")
    var viewModelInteraction: BaseVideoVM? = null

    fun setViewModelInteraction(viewModel: BaseVideoVM?) {
        viewModelInteraction = viewModel
    }
    @JvmField
    var data: BaseVideoData? = null

    /**
     * Nullable because each lookup returns null when the inflated layout has no view with that id.
     */
    val playerView: PlayerView? = findViewById(R.id.playerView)
    val thumbnailView: ImageView? = findViewById(R.id.thumbnailView)
    val progressBar: ProgressBar? = findViewById(R.id.progress_bar)
    val overlayView: View? = findViewById(R.id.view)

    val errorLayout: LinearLayout? = findViewById(R.id.errorParent)
    val errorDescription: ZTextView? = findViewById(R.id.errorDesc)
    val retryButton: ZButton? = findViewById(R.id.retryButton)

    init {
        // The view model is read at click time, so assigning it after this init still takes
        // effect; before that, a click does nothing.
        retryButton?.setOnClickListener {
            viewModelInteraction?.retryVideo()
        }
    }
    /**
     * Starts as a listener wrapping this container; the controls views check it for null to choose
     * a delegating interaction.
     */
    var videoViewVMInteraction: VideoViewVMInteraction? = VideoContainerClickListener(this)

    override fun setData(item: BaseVideoData?) {
        // Stores the item even when it is null, but a null item returns before any view is
        // touched, so the views keep their last binding.
        data = item
        item ?: return

        // Pins this view's bottom edge to the parent's bottom by cloning the parent's constraints,
        // adding one connection and applying them back; this is skipped when the parent is not a
        // ConstraintLayout.
        if (viewModelInteraction?.shouldAlignToParentBottom() == true && parent is ConstraintLayout) {
            val mapContainer = parent as ConstraintLayout
            val cs = ConstraintSet()
            cs.clone(mapContainer)
            cs.connect(id, ConstraintSet.BOTTOM, mapContainer.id, ConstraintSet.BOTTOM, 0)
            cs.applyTo(mapContainer)
        }

        // Falls back to the femto spacing dimension when there is no view model or no radius.
        ViewModelBindings.setCornerRadius(this, viewModelInteraction?.getCornerRadius() ?: resources.getDimension(R.dimen.sushi_spacing_femto))

        (viewModelInteraction?.getDimensionRatio())?.let {
            // The same ratio is applied to this container and, below, to the player view, each
            // only when its params are ConstraintLayout params.
            if(layoutParams is LayoutParams) {
                (layoutParams as LayoutParams).dimensionRatio = it
            }
        }

        (viewModelInteraction?.getDimensionRatio())?.let {
            if(playerView?.layoutParams is LayoutParams) {
                (playerView?.layoutParams as LayoutParams).dimensionRatio = it
            }
        }

        thumbnailView?.apply {
            // The thumbnail can show only when the state views are GONE; then it takes
            // thumbnailVisibility, defaulting to GONE.
            visibility = if (viewModelInteraction?.stateViewsVisibility == View.GONE){
                viewModelInteraction?.thumbnailVisibility ?: View.GONE
            } else {
                View.GONE
            }
            viewModelInteraction?.let {
                setBackgroundColor(it.videoData?.thumbBackgroundColor ?: R.color.z_color_background)
            }
            ViewModelBindings.setCornerRadius(this, viewModelInteraction?.getCornerRadius() ?: thumbnailView?.resources?.getDimension(R.dimen.sushi_spacing_femto) ?: 0f)
            // A stretched thumbnail uses FIT_XY and then FIT_CENTER; otherwise it uses CENTER_CROP
            // and then FIT_XY.
            ViewModelBindings.setImage(this, viewModelInteraction?.let { it.videoData?.thumbnail?.url ?: "" }, viewModelInteraction?.getThumbnailBitmap(),
                viewModelInteraction?.let { if (it.shouldStretchThumbnail()) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP },
                viewModelInteraction?.let { if (it.shouldStretchThumbnail()) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY })
        }

        // The progress bar, error text, retry button and overlay all share stateViewsVisibility,
        // so they show and hide together.
        progressBar?.visibility = viewModelInteraction?.stateViewsVisibility ?: View.GONE
        errorDescription?.apply {
            val errorMessage = viewModelInteraction?.let { "" }
            text = errorMessage
            visibility = viewModelInteraction?.stateViewsVisibility ?: View.GONE
        }
        retryButton?.visibility = viewModelInteraction?.stateViewsVisibility ?: View.GONE
        overlayView?.visibility = viewModelInteraction?.stateViewsVisibility ?: View.GONE
    }
}
