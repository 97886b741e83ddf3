/*
 * Hosts ChatGenericListingFragment in a fixed container and passes the payload variables and
 * action item from the launching Intent on as fragment arguments. The fragment is added under the
 * tag "ChatGenericListingFragment", which handleActionItem uses to find it again. It then either
 * hands it a go-to action or opens a deeplink from it.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.fragments.ChatGenericListingFragment
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent
import com.zomato.chatsdk.chatcorekit.network.response.GoToActionData
import com.zomato.chatsdk.utils.helpers.openDeeplink
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ChatGenericListingActivity : BaseAppCompactActivity() {

    companion object

    fun handleActionItem(actionItem: ActionItemData?) {
        // Returns when no fragment with this tag exists yet or it has another type.
        val fragment = supportFragmentManager.findFragmentByTag("ChatGenericListingFragment")
            as? ChatGenericListingFragment ?: return
        // A null item or any other action data type falls through and is ignored.
        when (val actionData = actionItem?.actionData) {
            is GoToActionData -> fragment.applyGoToAction(actionData)
            is DeeplinkActionContent -> openDeeplink(fragment, actionData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_generic_listing)
        // After recreation the fragment manager restores the existing fragment, so adding a new
        // one here would stack a duplicate.
        if (savedInstanceState != null) return
        // Extras that are missing or of another type are passed on as null arguments.
        val payloadVars = intent.getSerializableExtra("genericListingPayloadVars")
                as? HashMap<*, *>
        val actionItemData = intent.getSerializableExtra("genericListingActionItemData")
                as? ActionItemData
        val fragment: Fragment = ChatGenericListingFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("genericListingPayloadVars", payloadVars)
            putSerializable("genericListingActionItemData", actionItemData)
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container_view, fragment, "ChatGenericListingFragment")
        transaction.commit()
    }

}
