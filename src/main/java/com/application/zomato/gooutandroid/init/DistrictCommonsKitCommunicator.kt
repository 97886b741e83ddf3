package com.application.zomato.gooutandroid.init

import android.content.Context
import android.content.Intent
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.network.RequestHeaders
import com.library.zomato.commonskit.initializers.CommonsKitCommunicator
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.periodictasks.PeriodicTask
import com.zomato.commons.network.CallMetricRegistry
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.notifications.workers.fcmtokensync.FCMTokenSyncTask
import okhttp3.Request
import okhttp3.Response

/**
 * The app side of the commons kit: its JSON services go through the "Edition" tag and its click
 * actions through the handler registered under the same name.
 */
class DistrictCommonsKitCommunicator : CommonsKitCommunicator {

    override fun getEditionKey(): String = EDITION_TAG

    override fun getCommonsKitTag(): String = EDITION_TAG

    override fun getClickActionHandler(tag: String): BaseCommonsClickActionHandler? =
        CommonsKitRegistry.getClickActionHandler(tag)

    // The same tasks the app's periodic sync worker runs.
    override fun getSyncTaskList(): List<PeriodicTask> = listOf(FCMTokenSyncTask)

    override fun nitroLibOpen(context: Context?) {
        context ?: return
        context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun addHeaders(builder: Request.Builder, tag: String) {
        (NetworkConfigHolder.getHeaders(tag) + RequestHeaders.buildHeaders()).forEach { (name, value) ->
            builder.header(name, value)
        }
    }

    // The tag's own client, pinned or not as the tag is configured.
    override fun execute(request: Request, tag: String): Response? = CallMetricRegistry.execute(request, tag)

    companion object {
        const val EDITION_TAG = "Edition"
    }
}
