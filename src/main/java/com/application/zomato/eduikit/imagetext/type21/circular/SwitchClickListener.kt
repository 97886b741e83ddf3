/*
 * A single View.OnClickListener serves four click handlers, chosen by kind, and each handler casts
 * firstArg and secondArg to the types it needs. Kind 0 sends a DTImageTextSnippetView's current
 * click action to a SnippetInteraction. Kind 1 requests storage permissions through a launcher,
 * and kind 2 reports a location tag selection to a list adapter. Any other kind sends an icon's
 * click action to a V4ImageTextSnippetType3View listener. Arguments of the wrong type for their
 * kind fail with ClassCastException only when the view is clicked.
 */
package com.application.zomato.eduikit.imagetext.type21.circular

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetView
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.zomato.android.zcommons.permissions.requestStoragePermissions
import com.zomato.android.zcommons.permissions.StoragePermissionMediaType
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.library.locations.search.recyclerview.viewmodel.LocationItemVM
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.IconTextContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetType3View

// Shared click listener; kind selects which handler runs on the two arguments.
class SwitchClickListener(
    val kind: Int,
    val firstArg: Any,
    val secondArg: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind outside 0 to 2, such as 3 or -1, falls through to the else branch.
        when (kind) {
            // A null currentData sends a null action to onActionClick.
            0 -> {
                (firstArg as SnippetInteraction).onActionClick((secondArg as DTImageTextSnippetView).currentData?.clickAction)
            }
            1 -> {
                // Because of erasure, the Array<String> type argument cannot be checked at
                // runtime; only the launcher type itself is checked.
                @Suppress("UNCHECKED_CAST")
                (firstArg as ActivityResultLauncher<Array<String>>).requestStoragePermissions(secondArg as StoragePermissionMediaType)
            }
            2 -> {
                (firstArg as LocationItemVM).run {
                    val data = locationItemData
                    // A location is forwarded only when zomatoLocation and identifier are both
                    // non-null and delivers is true; otherwise the click does nothing.
                    val data1 = if (data.zomatoLocation == null || data.identifier == null || !data.delivers) null else data
                    // The null check on identifier just above is what makes the !! on it hold.
                    if (data1 != null) {
                        (secondArg as LocationListAdapter).interaction?.onLocationTagSelected(data1, data1.identifier!!)
                    }
                    // Ends run with Unit, so this branch yields Unit whether or not a selection
                    // was reported.
                    Unit
                }
            }
            else -> {
                (firstArg as V4ImageTextSnippetType3View).listener?.onCustomIconViewClicked(
                    (secondArg as IconTextContainer).clickAction
                )
            }
        }
    }
}
