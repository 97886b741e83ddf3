/*
 * Handles a click on a type-36 item by first recording a click for the snippet data when allowed,
 * then passing the click action and data to the owner's interaction with false.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class ImageTextType36ItemClickListener(val snippetData: BaseSnippetData?, val owner: Type36ItemView, val clickAction: ActionItemData?, val data: ImageTextSnippetDataType36) : View.OnClickListener {
    override fun onClick(view: View) {
        // Tracking runs only when v.a is non-null, but the interaction call below runs either way.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackClick(snippetData)
        }
        owner.interaction?.onType36ItemClicked(clickAction, data, false)
    }
}
