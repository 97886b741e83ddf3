/*
 * Applies a bookmark state change to the toolbar and then runs follow-up actions. When the host
 * activity's action bar shows a toggle toolbar, every right toggle whose id equals the entity id
 * gets the new selected state, and the view at the same index in the right container is restyled
 * to match. Afterwards, each success action goes to the fragment's interaction handler.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.android.zcommons.genericlisting.data.GenericListingBookmarkData
import com.zomato.android.zcommons.tabbed.home.base.ToggleActionsToolbar
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper

internal class BookmarkDataObserver(
    private val fragment: GenericListingFragment
) : (GenericListingBookmarkData) -> Unit {
    override fun invoke(data: GenericListingBookmarkData) {
        data.entityId?.let { entityId ->
            val toolbar = (fragment.activity as? ZToolBarActivity)
                ?.supportActionBar?.customView as? ToggleActionsToolbar
            toolbar?.toggleData?.rightToggleActions?.forEachIndexed { index, toggleData ->
                if (toggleData.id == entityId) {
                    toggleData.isSelected = data.state
                    // Relies on the right container's children being in the same order as
                    // rightToggleActions, so the toggle's index picks out its view.
                    toolbar.rightContainer?.getChildAt(index)?.let {
                        ToggleButtonHelper.setToggleState(
                            button = null,
                            isSelected = toggleData.isSelected,
                            type = toggleData.toggleType ?: "collection",
                            updateCurrentButton = false,
                            selectedColor = ViewUtils2.resolveColor(toolbar.context, toggleData.selectedBgColor),
                            unselectedColor = ViewUtils2.resolveColor(toolbar.context, toggleData.unselectedBgColor),
                            toggleData = toggleData,
                            iconView = it as? StaticIconView
                        )
                    }
                }
            }
        }
        // Success actions run even when entityId is null or no toggle toolbar is found.
        data.successActions?.let {
            for (action in it) {
                fragment.interactionHandler?.handleClickAction(action)
            }
        }
    }
}
