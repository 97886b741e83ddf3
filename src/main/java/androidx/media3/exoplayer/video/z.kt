/*
 * Builds a Runnable that runs one UI step chosen by kind on a target with an optional payload.
 * Kind 3 selects a filters side-panel section, kind 4 widens a view inside a chat bubble, and any
 * other kind animates the location-search containers and may clear save-address focus. Each cast
 * assumes that the caller paired kind, target and payload correctly.
 */
package androidx.media3.exoplayer.video

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.zomato.android.zcommons.v2_filters.bottomsheet.V3FiltersBottomSheetFragment
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.snippets.BaseChatBubbleView2
import com.zomato.commons.logging.AppLogger
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.fragment.BaseLocationFragment
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference

class z(
    val kind: Int,
    val target: Any,
    val payload: Any?,
) : Runnable {

    /**
     * Always builds kind 5 from the activity and flag; the WeakReference argument is not used.
     */
    constructor(bundle: LocationSearchActivity, c: Boolean?, weakReference: WeakReference<*>?) : this(5, bundle, c)

    override fun run() {
        when (kind) {
            // Kinds 0-2 are library code merged here by the shrinker (media3 decoder counters, CleverTap task
            // callback, Facebook address-autofill hook). Their jars run their own copies, and nothing in the app builds
            // these kinds.
            0, 1, 2 -> Unit
            3 -> {
                val t = target as V3FiltersBottomSheetFragment
                // A null payload fails this non-null cast; a UniversalRvData of another subtype
                // reaches selectSidePanelSection as null through the safe cast.
                val k = payload as UniversalRvData
                t.selectSidePanelSection(k as? V3FiltersSidePanelData)
            }
            4 -> {
                val t = target as BaseChatBubbleView2
                val k = payload as View
                // The view should be at least as wide as the bubble minus its horizontal paddings.
                val desiredWidth: Int =
                    t.bubbleBackground.width - ChatUiHelper.startPadding(t.bubbleData) - ChatUiHelper.endPadding(t.bubbleData)
                // The view is only ever widened: a bubble 300 wide with paddings 16 and 24 gives
                // 260, so a 200-wide view is set to 260 and a 280-wide view is left as it is.
                if (k.width < desiredWidth) {
                    k.layoutParams.width = desiredWidth
                    // Changing layoutParams.width alone does not start a new measure pass, so
                    // requestLayout is needed.
                    k.requestLayout()
                }
            }
            else -> {
                val t = target as LocationSearchActivity
                val k = payload as Boolean?
                val transition: TransitionSet = AutoTransition()
                transition.setInterpolator(AccelerateDecelerateInterpolator())
                // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so the child transitions run at
                // the same time for 350 ms.
                transition.setOrdering(0)
                transition.setDuration(350)
                // Returns before any view of an activity that is finishing or destroyed is
                // touched.
                if (t.isFinishing or t.isDestroyed) return
                AppLogger.log("SaveAddressFragment : LocationSearchActivity : animateConfirmAddressFragmentTransition() :  beginDelayedTrasition : shouldCallSetData --> $k ")
                // Both containers share one transition, so their next layout changes animate with
                // the same timing.
                TransitionManager.beginDelayedTransition(t.binding.bottomSheetContainer, transition)
                TransitionManager.beginDelayedTransition(t.binding.searchContainer, transition)
                // Continues only if the banner is VISIBLE and k is true; a null k stops here.
                if (t.binding.bannerContainer.visibility != View.VISIBLE || k != true) return
                // If no fragment has this tag, or it is not a SaveAddressFragment, the safe calls
                // below skip clearing focus and dismissing the keyboard.
                val save_address_fragment: BaseLocationFragment? = t.findFragmentByTag("SaveAddressFragment") as? BaseLocationFragment
                val saveAddressFragment: SaveAddressFragment? = save_address_fragment as? SaveAddressFragment
                saveAddressFragment?.viewmodel?.clearFocus()
                saveAddressFragment?.viewmodel?.dismissKeyboard()
            }
        }
    }
}
