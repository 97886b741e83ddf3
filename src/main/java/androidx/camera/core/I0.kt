package androidx.camera.core

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownHelper
import com.zomato.ui.lib.utils.SnippetViewUtils

/** Runs one of several deferred actions on [b]; [a] selects the action. */
public class I0(@JvmField public val b: Any?, @JvmField public val a: Int) : Runnable {

    public override fun run() {
        when (a) {
            // Kind 0 is the camera library's own image-reader release, merged here by the shrinker. The camera jar
            // runs its own copy, and nothing in the app builds this kind.
            0 -> Unit

            1 -> {
                val filterDialogFragment = b as DiningFilterFragment
                val containerLayout = filterDialogFragment.containerLayout
                // Cap the sheet at the maximum height
                (if ((containerLayout?.height ?: 0) > filterDialogFragment.computeMaxHeight()) {
                    filterDialogFragment.computeMaxHeight()
                } else {
                    // With no container this is null, so neither the behavior nor any height is
                    // set.
                    containerLayout?.height
                })?.let {
                    containerLayout?.run {
                        val mBottomSheetBehavior =
                            BottomSheetBehavior.from(containerLayout.getParent() as View)

                        // The behavior gets the same value that is then set as the container's
                        // height.
                        mBottomSheetBehavior.setPeekHeight(it)
                    }

                    ViewUtils.setHeight(containerLayout, it)
                }
                // The list and range bar appear only after the sheet has been sized.
                filterDialogFragment.paramDataRecycler?.let { SnippetViewUtils.setViewVisibility(it, View.VISIBLE) }
                filterDialogFragment.rangeBarLayout?.let { SnippetViewUtils.setViewVisibility(it, View.VISIBLE) }

            }
            // Kind 2 hid a restaurant menu image view's call button (ZMenuImageView.setCallButtonShown(false)); that
            // view class exists nowhere in the tree and nothing builds this kind, so it is neutral.
            2 -> Unit

            else -> {
                val dropdownHelper = b as DropdownHelper
                (dropdownHelper.onEndIconClick as () -> Any?).invoke()
            }

        }
    }
}
