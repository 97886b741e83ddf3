/*
 * Fills an empty-state view with active orders. The first skipThreshold calls only resize the
 * image and hide the container. Later calls reuse the shared ActiveOrderCache list if it was
 * stored under an hour ago. Otherwise a coroutine calls doInBackground on the IO dispatcher and
 * the other hooks on the main thread. The result goes to showActiveOrders, which caches it with a
 * fresh timestamp and sets visibility.
 */
package com.zomato.android.zcommons.aerobar.database

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.init.CommunicatorHolder.communicator
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.commons.helpers.ResourceUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackUpActiveOrderDBWrapper(context: Context) : CoroutineScope {

    val skipThreshold = communicator.getEmptyStateSkipThreshold() // 0 is default
    /**
     * Counts skipped calls for this instance only. For example, with a threshold of 2, the first
     * two calls just hide the container and increment this, and the third goes on to the cache or
     * load.
     */
    var shownCount = 0

    companion object {
        const val DEFAULT_STATE = 0
    }

    override val coroutineContext: CoroutineContext = EmptyCoroutineContext + Dispatchers.Main

    //check and set UI if necessary
    fun setActiveOrdersIfPresent(noContentView: NoContentView, noContentViewData: NoContentViewData, sizeType: Int ) {

        val llContainer = noContentView.findViewById<LinearLayout>(R.id.ncv_ll_container)
        val imageView = noContentView.findViewById<AppCompatImageView>(R.id.emptycase_no_content_image)

        // The safe cast leaves params null when the image is not in a ConstraintLayout, so the
        // bias and size edits are skipped. Width and height use the same dimension, which makes
        // the image square.
        val params = imageView.layoutParams as? ConstraintLayout.LayoutParams
        params?.verticalBias = 0.4f
        params?.height = ResourceUtils.getDimensionPixelSize(R.dimen.no_content_view_drawable_width)
        params?.width = ResourceUtils.getDimensionPixelSize(R.dimen.no_content_view_drawable_width)
        imageView.setLayoutParams(params)

        if(shownCount < skipThreshold){
            llContainer.visibility = View.GONE
            shownCount++
        } else{
            llContainer.visibility = View.GONE

            // cached orders are reused for one hour
            if(System.currentTimeMillis() - ActiveOrderCache.cachedAt < 3600000L){
                ActiveOrderCache.activeOrders?.let {
                    showActiveOrders(it,noContentView,noContentViewData,sizeType)
                    return
                }
            }

            launch {
                onPreExecute()

                val result = withContext(Dispatchers.IO){
                    doInBackground()
                }

                onPostExecute(result, noContentView, noContentViewData, sizeType)
            }

        }
    }

    fun showActiveOrders(result: List<ActiveOrderTable>?, backupMessage: NoContentView, data: NoContentViewData, type: Int){

        // A null result leaves the cache, its timestamp and the views untouched.
        if(result == null) {
            return
        }

        ActiveOrderCache.activeOrders = result
        ActiveOrderCache.cachedAt = System.currentTimeMillis()

        val llContainer = backupMessage.findViewById<LinearLayout>(R.id.ncv_ll_container)
        val imageView = backupMessage.findViewById<AppCompatImageView>(R.id.emptycase_no_content_image)

        communicator.isActiveOrdersClickable()

        // An empty list hides the order container while the image is still shown.
        llContainer.visibility = if (result.isEmpty()) View.GONE else View.VISIBLE
        imageView.visibility = View.VISIBLE

    }

    private fun doInBackground(): List<ActiveOrderTable>? {
        return null
    }

    private fun onPreExecute() {
    }

    private fun onPostExecute(result: List<ActiveOrderTable>?, noContentView: NoContentView, noContentViewData: NoContentViewData, sizeType: Int) {
        showActiveOrders(result,noContentView, noContentViewData, sizeType)
    }

}
