/*
 * Rebuilds the cart's bottom container each time bottom container data is emitted. It replaces any
 * earlier snackbar and unlock button with new views. It styles the container with rounded top
 * corners and elevation, and hides the separator and the bottom sticky strip. It also moves the
 * content's bottom padding by the fragment's scrollOffset. UnlockButtonListener handles the
 * button's interaction and receives the same data and fragment. Null data, or a missing binding,
 * leaves the placeholder visible and the bottom container hidden.
 */
package com.zomato.cartkit.genericcartV2

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.data.button.UnlockButtonData
import com.zomato.ui.lib.data.media.AudioMediaData
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import kotlin.jvm.internal.Lambda

/**
 * Keeps appliedOffset across emissions, so the padding bookkeeping stays correct only while this
 * one instance observes the stream.
 */
internal class SetupObserversLambda25(private val fragment: GenericCartFragment) :
    Lambda<Unit>(1), (GenericCartPageResponse.BottomContainerData?) -> Unit {

    // Bottom padding offset applied to the content by the previous emission.
    private var appliedOffset = 0

    override fun invoke(data: GenericCartPageResponse.BottomContainerData?) {
        var result: Unit? = null
        if (data != null) {
            // scrollOffset must be set here, before the padding step below reads it; it is
            // size_100 only when the data carries an unlock button, and 0 otherwise.
            fragment.scrollOffset = if (data.unlockButton != null) ResourceUtils.getDimensionPixelSize(R.dimen.size_100) else 0
            fragment.binding?.placeholderView?.visibility = View.GONE
            fragment.binding?.bottomContainer?.visibility = View.VISIBLE
            // Overlays on the outgoing snackbar's title and image are cleared before the
            // fragment's reference is replaced by a new snackbar.
            fragment.snackbarSnippet?.title?.overlay?.clear()
            fragment.snackbarSnippet?.overlayImage?.overlay?.clear()
            fragment.binding?.bottomContainer?.setBackgroundColor(ResourceUtils.getColor(fragment.context, R.color.sushi_white))
            val snackbarSnippetType3 = SnackbarSnippetType3(fragment.requireContext())
            fragment.snackbarSnippet = snackbarSnippetType3
            snackbarSnippetType3.setData(data.bottomSnackbar)
            // Removing all children first keeps repeated emissions from stacking snackbars and
            // unlock buttons; the snackbar is then added before the button, so it comes first in
            // child order.
            fragment.binding?.bottomContainer?.removeAllViews()
            val snackbar = fragment.snackbarSnippet
            if (snackbar != null) {
                fragment.binding?.bottomContainer?.addView(snackbar)
                val surfaceColor = ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_SURFACE_PRIMARY)
                ViewUtils2.setRoundedBackground(ResourceUtils.getDimension(R.dimen.size_25), surfaceColor, snackbar)
                ViewUtils2.applyClipOutline(snackbar)
            }
            val button = ZUnlockButton(fragment.requireContext())
            val unlockContainerHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_60)
            // The height is fixed at size_60.
            val layoutData = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, unlockContainerHeight)
            layoutData.marginStart = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            layoutData.marginEnd = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            layoutData.topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            button.layoutParams = layoutData
            fragment.unlockButton = button
            button.setInteraction(UnlockButtonListener(data, fragment))
            val unlockButton = fragment.unlockButton
            if (unlockButton != null) {
                val unlockButtonData: UnlockButtonData? = data.unlockButton
                val swipeTitle = ZTextData.Companion.build(35, unlockButtonData?.swipeTitle)
                val unSwipeTitle = ZTextData.Companion.build(35, unlockButtonData?.unSwipeTitle)
                val highlightColorData: ColorData? = unlockButtonData?.highlightColorData
                val bgColorData: ColorData? = unlockButtonData?.bgColorData
                // The safe cast yields null when the media is not audio, so the button then gets
                // no audio data.
                val audioData = unlockButtonData?.media?.mediaData as? AudioMediaData
                val clickAction: ActionItemData? = unlockButtonData?.clickAction
                unlockButton.setData(
                    ZUnlockButton.ZUnlockButtonData(swipeTitle, unSwipeTitle, highlightColorData, bgColorData, audioData, clickAction)
                )
            }
            fragment.binding?.bottomContainer?.addView(fragment.unlockButton)
            val cornerRadius = ResourceUtils.getDimension(R.dimen.size_25)
            val bottomContainer = fragment.binding?.bottomContainer!!
            val backgroundColor = ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_SURFACE_PRIMARY)
            // Only the top corners are rounded
            val radii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f)
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(backgroundColor)
            drawable.cornerRadii = radii
            bottomContainer.background = drawable
            // Hiding the bottom sticky root here overrides any visibility set earlier by the
            // bottom sticky data observer.
            fragment.binding?.separatorView?.visibility = View.GONE
            fragment.binding?.bottomStickyBinding?.root?.visibility = View.GONE
            val binding = fragment.binding
            if (binding != null) {
                val contentView = binding.contentView
                val paddingLeft = contentView.paddingLeft
                val paddingRight = contentView.paddingRight
                // Replaces the offset applied by the previous emission with the current scrollOffset,
                // so repeated emissions do not grow the bottom padding.
                contentView.setPadding(paddingLeft, fragment.spacingFemto, paddingRight, contentView.paddingBottom - appliedOffset + fragment.scrollOffset)
                appliedOffset = fragment.scrollOffset
            }
            val binding2 = fragment.binding
            if (binding2 != null) {
                ViewUtils2.applyElevation(binding2.bottomContainer, ResourceUtils.getDimension(R.dimen.sushi_spacing_mini), null, null)
                result = Unit
            }
        }
        // result is set only at the end of the non-null path when a binding exists, so null data
        // falls through to this fallback.
        if (result == null) {
            fragment.binding?.placeholderView?.visibility = View.VISIBLE
            fragment.binding?.bottomContainer?.visibility = View.GONE
        }
    }
}
