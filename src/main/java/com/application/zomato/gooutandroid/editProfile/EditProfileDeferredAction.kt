/*
 * Runs one of two deferred UI actions, chosen by actionType: scroll the edit-profile list to the
 * fragment's selected item, or click a TagInputLayout. The target must be the matching object, or
 * the cast fails.
 */
package com.application.zomato.gooutandroid.editProfile

import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.library.mediakit.reviews.writereview.view.TagInputLayout

class EditProfileDeferredAction(val target: Any?, val actionType: Int) : Runnable {

    override fun run() {
        when (actionType) {
            0 -> {
                val fragment = target as EditProfileFragment
                // Scroll the list to the item the fragment marked as the scroll target
                val index = fragment.adapter.items.indexOfFirst { it == fragment.selectedType }
                // indexOfFirst gives -1 when no item equals selectedType, so then nothing scrolls.
                // A null binding also skips the scroll.
                if (index > -1) {
                    val binding = fragment.binding
                    if (binding != null) {
                        CommonsViewUtils.scrollToPosition(binding.recyclerView, index, null, 3)
                    }
                }
            }
            else -> {
                (target as TagInputLayout).performClick()
            }
        }
    }
}
