/*
 * Keeps the tag row in step with the selected tag. On every change it hides the error text, then
 * reads the view's defaultTagsShown flag (first set by setData) to tell whether the non-default
 * tags are currently in the adapter. This way each removal or reinsertion happens only once per
 * switch between the two kinds of tag.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.view.View
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagWithSelection
import com.zomato.lifecycle.Observer2

class AddressObserver(val view: AddressTagView) : Observer2<AddressTag?> {
    override fun onChanged(newTag: AddressTag?) {
        view.errorView.visibility = View.GONE

        // A selected default tag collapses the list to the default tags; otherwise the other tags are put back in front.
        if (newTag?.default == true && view.defaultTagsShown) {
            view.adapter?.let { adapter ->
                adapter.removeRange(AddressTagView.DEFAULT_POSITION, adapter.items.size - 1)
            }
            view.defaultTagsShown = false
        } else if (newTag?.default != true && !view.defaultTagsShown) {
            view.tagField?.let { tagField ->
                view.adapter?.let { adapter ->
                    adapter.insertAll(
                        AddressTagView.DEFAULT_POSITION,
                        tagField.list
                            .filter { tag ->
                                !tag.default
                            }
                            .map { tag ->
                                AddressTagWithSelection(
                                    tag,
                                    tagField.selectedAddressTag,
                                    tagField.tagsEnabled
                                )
                            }
                            .toMutableList()
                    )
                }
                // The flag flips only when tagField is set. Without it nothing is inserted, and a
                // later change tries again.
                view.defaultTagsShown = true
            }
            view.tagsRecyclerView.scrollToPosition(AddressTagView.DEFAULT_POSITION)
        }
    }
}
