/*
 * Styles a dialog-based bottom sheet so its content root shows its own colour and clipped outline
 * over a transparent sheet frame. It also routes taps on the cancel icon and on the outside area
 * to one cancel callback. Separately, it caps a laid-out container at a share of the screen
 * height.
 */
package com.zomato.android.zcommons.bottomsheets

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.AtomicViewUtils
import com.zomato.ui.atomiclib.utils.setBackDescription

object BottomSheetViewUtils {

    /**
     * Keeps a sheet's content at most [fraction] of the screen height (a long list then scrolls
     * inside it); shorter content keeps its own height. Call once the view is laid out.
     */
    fun setupSheetDefaultHeight(activity: Activity?, fraction: Float, container: View?) {
        if (activity == null || container == null) return
        val maxHeight = (activity.resources.displayMetrics.heightPixels * fraction).toInt()
        // Example: a 2000px-tall screen with fraction 0.8 gives maxHeight 1600, so a 1200px
        // container is left alone and an 1800px one is set to 1600.
        if (container.height <= maxHeight) return
        val params = container.layoutParams ?: return
        params.height = maxHeight
        container.layoutParams = params
    }

    fun setupBottomSheet(
        bottomSheetDialog: Dialog?,
        root: View?,
        clickOutsideContainer: FrameLayout?,
        cancelIcon: ZIconFontTextView?,
        bottomSheetBackground: Int? = null,
        cancelClick: () -> Unit
    ){
        // If the frame behind the content kept its own colour, its square corners would show
        // around root's clipped outline.
        val bottomSheet =
            bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(
            ResourceUtils.getColorCompat(
                bottomSheet.context,
                R.color.color_transparent
            )
        )

        // A caller-given colour takes priority; otherwise the theme's primary background token is
        // resolved.
        root?.setBackgroundColor(
            bottomSheetBackground
                ?: AtomicViewUtils.resolveColorToken(
                    root.context,
                    ColorToken.COLOR_BACKGROUND_PRIMARY
                )
        )

        // Clips root's outline, sized by the base spacing dimension, so the background colour set
        // above follows that outline.
        AtomicViewUtils.applyClipOutline(
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            0,
            root
        )
        clickOutsideContainer?.visibility = View.VISIBLE
        cancelIcon?.visibility = View.VISIBLE
        cancelIcon?.setBackDescription()
        // The icon and the outside area both call the same cancelClick, so the caller keeps its
        // dismiss logic in one place.
        cancelIcon?.setOnClickListener { cancelClick() }
        clickOutsideContainer?.setOnClickListener {
            cancelClick()
        }
    }
}
