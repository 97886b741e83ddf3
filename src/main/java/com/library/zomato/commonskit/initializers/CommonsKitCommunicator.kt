package com.library.zomato.commonskit.initializers

import android.content.Context
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.periodictasks.PeriodicTask
import okhttp3.Request
import okhttp3.Response

/**
 * What the commons kit needs from the app hosting it: its network keys, its click handling, its
 * periodic sync tasks and its login screen.
 */
interface CommonsKitCommunicator {
    /** The network config key (Retrofit, Gson, base URL) of the hosting edition. */
    fun getEditionKey(): String

    /** The tag under which the app registered its commons click handler. */
    fun getCommonsKitTag(): String

    fun getClickActionHandler(tag: String): BaseCommonsClickActionHandler?

    fun getSyncTaskList(): List<PeriodicTask>

    /** Opens the app's login flow. */
    fun nitroLibOpen(context: Context?)

    /** Adds the app's request headers for the network key [tag]. */
    fun addHeaders(builder: Request.Builder, tag: String)

    /** Runs [request] on the client of the network key [tag]; null when it could not be sent. */
    fun execute(request: Request, tag: String): Response?
}
