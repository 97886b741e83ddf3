/*
 * Forwards toggles of a tag's ZUKToggleButton to the holder's tagsInteraction: an enabled tag
 * reports itself and whether the button is now off, while a disabled or unknown enabled state
 * reports a disabled click.
 */
package com.zomato.library.locations.address.v2.recyclerview

import com.zomato.android.zcommons.legacyViews.ZUKToggleButton

class TagToggleListener(private val tagItemHolder: LocationTagItemVH) : ZUKToggleButton.OnToggleListener {

    override fun onPreToggle(button: ZUKToggleButton?) {}

    override fun onToggle(button: ZUKToggleButton?) {
        tagItemHolder.tagWithSelection?.let { item ->
            if (item.enabled?.value == true){
                // A null button makes the second argument false.
                tagItemHolder.tagsInteraction?.onTagToggled(item.addressTag!!, button?.isToggledOn == false)
            }
            else{
                tagItemHolder.tagsInteraction?.onTagClickedWhileDisabled()
            }
        }
    }
}
