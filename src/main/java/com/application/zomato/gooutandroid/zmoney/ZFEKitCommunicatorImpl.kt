package com.application.zomato.gooutandroid.zmoney

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.utils.getActivity
import java.lang.ref.WeakReference

/**
 * The app side of the ZFE kit: actions the kit does not know are run by the app's click handler.
 * While one is registered on ZfeKitSheets, the kit also sends the city, country, token and device headers.
 */
class ZFEKitCommunicatorImpl(private val clickActionHandler: EdClickActionHandler) {

    fun handleAction(actionItemData: ActionItemData, context: Context) {
        // The click handler works on the hosting activity; a context without one has nothing to run on.
        val activity = context.getActivity() as? FragmentActivity ?: return
        clickActionHandler.handleClickAction(WeakReference(activity), actionItemData)
    }
}
