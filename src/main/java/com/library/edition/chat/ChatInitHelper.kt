/*
 * Builds and launches a chat screen from the extras this activity was started with. The source,
 * type and tab_id extras, and the query parameters of the uri extra, are passed to
 * ChatSdk.buildActivityIntent. The intent it returns is then launched through a result launcher
 * created along with the activity, with ChatInitResultCallback receiving the result.
 */
package com.library.edition.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.init.ChatSdk

class ChatInitHelper: AppCompatActivity() {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * registerForActivityResult has to run before the activity is started, so the launcher is
     * created as a field initializer rather than in onCreate.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChatInitResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val incomingExtras = intent.extras

        // Any missing extra, or missing extras bundle, leaves that value as an empty string and
        // uri as null, which yields an empty parameter map.
        var from = ""
        var type = ""
        var tabId = ""
        var uri: Uri? = null

        if (incomingExtras != null) {
            from = if (incomingExtras.containsKey("source")) incomingExtras.getString("source", "") else ""
            type = if (incomingExtras.containsKey("type")) incomingExtras.getString("type", "") else ""
            tabId = if (incomingExtras.containsKey("tab_id")) incomingExtras.getString("tab_id", "") else ""
            uri = if (incomingExtras.containsKey("uri")) Uri.parse(incomingExtras.getString("uri")) else null
        }

        // getQueryParams is ActionUtils' Uri extension, in scope inside with(ActionUtils).
        val queryParamsMap: HashMap<String, String> = uri?.let { with(ActionUtils) { it.getQueryParams() } } ?: HashMap()

        val serviceType = queryParamsMap["service_type"]
        // A missing or empty service_type puts the type extra under "service". For example, uri
        // query a=1 with type "x" gives {a=1, service=x}.
        if (!queryParamsMap.containsKey("service_type") || serviceType == null || serviceType.length == 0) {
            queryParamsMap["service"] = type
        }

        // Stays null while the activity is finishing or destroyed, so no intent is built or
        // launched then.
        var canDoTransaction: ChatInitHelper? = null
        if (!isFinishing && !isDestroyed) {
            canDoTransaction = this
        }

        val result = canDoTransaction?.let {
            ChatSdk.buildActivityIntent(
                it,
                tabType = tabId,
                queryParams = queryParamsMap,
                source = from
            )
        }

        result?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            resultLauncher.launch(this)
        }
    }

}
