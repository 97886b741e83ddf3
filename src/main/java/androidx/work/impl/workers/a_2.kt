/*
 * Runs one of several unrelated UI actions on the object b, chosen by the integer kind a, and each
 * branch casts b to the type it needs. A b that does not match its kind throws ClassCastException.
 * Kind 1 steps a gallery pager forward and restarts its auto-scroll. Kinds 2 to 4 hide a camera
 * overlay, make a page layout current if none is, or press a view. Kind 5 sizes a lone list item,
 * and any other kind focuses an OTP input.
 */
package androidx.work.impl.workers

import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.viewpager.basegallery.BaseGalleryViewPager
import com.zomato.android.zmediakit.photos.photos.view.CameraRecorder
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

class a_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        var currentPos: Int
        when (a) {
            // Kind 0 is the work library's own constraint-tracking start, merged here by the shrinker. The work
            // jar runs its own copy, and nothing in the app builds this kind.
            0 -> Unit
            1 -> {
                currentPos = 0
                val basePager = b as BaseGalleryViewPager
                val viewPagerData = basePager.viewPagerData
                if (viewPagerData != null) {
                    currentPos = viewPagerData.currentPos
                } else {
                    val adapter = basePager.adapter
                    if (adapter != null) {
                        // With no pager data the adapter gives the position, and with neither the
                        // position stays 0.
                        currentPos = adapter.P()
                    }
                }
                val modulo = 500
                // The position wraps at 500, so 499 gives (499 + 1) % 500 = 0 and paging returns
                // to the start.
                val nextPosition = (currentPos + 1) % modulo
                basePager.viewPager?.setCurrentItem(nextPosition, true)
                basePager.restartAutoScroll()
            }
            2 -> {
                val cameraRecorder = b as CameraRecorder
                cameraRecorder.overlayView?.setVisibility(View.GONE);
            }
            3 -> {
                val expandablePageLayout = b as ExpandablePageLayout
                // This acts only when no layout is current, so an existing current layout is never
                // replaced.
                if (ExpandablePageLayout.current == null) {
                    ExpandablePageLayout.Companion.update(ExpandablePageLayout.companionInstance, expandablePageLayout, false)
                }
            }
            4-> {
                val holder = b as V2ImageTextViewHolder
                holder.view.setPressed(true)
            }
            5->{
                val holder = b as HorizontalListOverlayViewHolder
                // Only a list holding exactly one item is resized.
                if (holder.adapter.items.size == 1) {
                    // Adjust the width of the single child of the RecyclerView
                    val containerWidth: Int = holder.type4Container!!.getMeasuredWidth()
                    val paddingPx: Int = 2 * holder.recyclerView.getResources()
                        .getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    val child: View? = holder.recyclerView.getChildAt(0)
                    if (child != null) {
                        val params: ViewGroup.LayoutParams? = child.getLayoutParams()
                        if (params != null) {
                            // The child fills the space beside the container: a 1080 screen, a 300
                            // container and 16 base spacing give 1080 - 300 - 32 = 748.
                            params.width = ViewUtils2.getScreenWidth() - containerWidth - paddingPx
                        }
                    }
                    val child1: View? = holder.recyclerView.getChildAt(0)
                    // Changing the params alone does not run layout again, so the child asks for
                    // it here.
                    child1?.requestLayout()
                }
            }
            else -> {
                val otpActivity = b as NativeOTPActivity
                // A finishing or destroyed activity is skipped.
                if (otpActivity.isFinishing.not() && otpActivity.isDestroyed.not()) {
                    // The input field's edit text is used when that field is visible, and the
                    // plain edit box otherwise.
                    if (otpActivity.otpInputField?.visibility == View.VISIBLE) {
                        otpActivity.focusAndShowKeyboard(otpActivity.otpInputField?.inputEditText)
                    } else {
                        otpActivity.focusAndShowKeyboard(otpActivity.otpEditBox)
                    }
                }
            }
        }
    }
}
