/*
 * Loads one restaurant's menu off the main thread. doInBackground builds the menus URL for resId,
 * sends it through the shared communicator and parses a 200 response body into the menu field.
 * onPostExecute then hands that value, which may be null, to the subclass's onMenuLoaded on the
 * main thread. Subclasses supply onMenuLoaded, and menu holds the result between the two steps.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import android.content.Context
import android.os.AsyncTask
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.library.zomato.jumbo2.tables.AuthMetrics.RenewTokenFlowType
import com.zomato.commons.common.AppHolder
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.data.Menu
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import okhttp3.Request
import okhttp3.Response

abstract class MenuLoadTask(
    context: Context,
    private val resId: Int
) : AsyncTask<Void?, Void?, Void?>() {
    var menu: Menu? = null

    abstract fun onMenuLoaded(menu: Menu?)
    override fun onPreExecute() {
        super.onPreExecute()

    }

    protected override fun doInBackground(vararg params: Void?): Void? {
        // For example, resId 42 gives the base URL followed by restaurant/42/menus.json? and then
        // the locale query.
        val url: String = EditionServices.getBaseUrl() + "restaurant/" + resId + "/menus.json?" +
                NetworkUtils.localeQuery
        AppHolder.instance
        val flowType = RenewTokenFlowType.TYPE_UNSPECIFIED
        val res = "Edition"
        val builder = Request.Builder().url(url)
        CommunicatorProvider.communicator.addHeaders(builder, res)
        var inputStream: InputStream? = null
        try {
            val request: Request = builder.build()
            val response: Response? =
                CommunicatorProvider.communicator.execute(request, res)
            // A null or non-200 response leaves inputStream null, so menu stays null and
            // onMenuLoaded receives null.
            if (response != null && response.code == 200) {
                inputStream = NetworkUtils.getDecodedBodyStream(response)
            }
        } catch (e: Exception) {
            AppLogger.log(e)
        }
        if (inputStream != null) {
            try {
                menu = parseMenu(inputStream)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        onMenuLoaded(menu)
    }

    companion object {
        /**
         * This never throws. On any Throwable, including one from a null stream, it logs and
         * returns an empty Menu, so a malformed body yields a non-null empty menu.
         */
        fun parseMenu(stream: InputStream?): Menu {
            var menu = Menu()
            try {
                menu = EditionServices.getGson()
                    .fromJson<Menu>(InputStreamReader(stream), Menu::class.java)
            } catch (e: Throwable) {
                AppLogger.log(e)
                e.printStackTrace()
            }
            return menu
        }
    }
}
