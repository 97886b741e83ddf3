package com.zomato.ui.atomiclib.data.filters

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.molecules.ShimmerChildView
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ViewUtils

object FilterShimmerHelper {

    /**
     * Shows or hides the shimmer based on [showShimmer].
     *
     * While the shimmer is shown the view group is not clickable. When it is hidden the
     * view group becomes clickable again unless [isDisabled] is true.
     *
     * @param shimmerView        The shimmer container view.
     * @param shimmerChildView   The child view styled with the shimmer color.
     * @param showShimmer        Whether to show or hide the shimmer.
     * @param cornerRadiusPx     The corner radius used for the shimmer views.
     * @param isDisabled         When true, clicking is not re-enabled after the shimmer is hidden.
     */
    @JvmStatic
    fun ViewGroup.applyShimmer(
        shimmerView: ShimmerView?,
        shimmerChildView: ShimmerChildView?,
        showShimmer: Boolean?,
        cornerRadiusPx: Float,
        layoutWidth: Int,
        layoutHeight: Int,
        isDisabled: Boolean?
    ) {
        // A null flag counts as hide, so the shimmer is only shown when it is explicitly true.
        if (showShimmer == true) {
            shimmerChildView?.let {
                // The child background is drawn with explicit width and height, so the passed
                // layout size must match the view.
                ViewUtils.setRoundedRectBackground(
                    it,
                    ContextCompat.getColor(it.context, R.color.default_shimmer_child_view_color),
                    cornerRadiusPx,
                    layoutWidth,
                    layoutHeight
                )
            }

            // Runs even when shimmerView is null, so applyCornerRadius has to tolerate a null
            // view.
            ViewUtils.applyCornerRadius(cornerRadiusPx, 0, shimmerView)

            shimmerView?.let {
                it.visibility = View.VISIBLE
                it.startShimmer()
            }
            // Clicks are blocked while loading regardless of isDisabled.
            isClickable = false
        } else {
            // Stopping the animation before hiding keeps a gone view from animating.
            shimmerView?.run {
                stopShimmer()
                visibility = View.GONE
            }
            // A null isDisabled counts as enabled, so clicks come back unless it is explicitly
            // true.
            if (isDisabled != true) {
                isClickable = true
            }
        }
    }
}
