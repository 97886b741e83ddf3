/*
 * Handles a finished title image load by storing the bitmap on its page holder and redrawing that
 * holder's title.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.graphics.Bitmap
import android.view.View
import com.zomato.zimageloader.ZImageLoader
import java.lang.Exception

class TitleBitmapCallback(private val url: String, private val holder: ViewPagerItemHolder) : ZImageLoader.LoadCallback {

    override fun onStart() {

    }

    override fun onFailure(e: Exception?, list: List<*>?) {

    }

    override fun onResourceReady(view: View?, bitmap: Bitmap?) {
        val currentUrl = holder.item?.titleImage?.url
        // The holder may have been rebound since the request, so a bitmap for a stale URL is
        // dropped.
        if (url == currentUrl) {
            holder.bitmap = bitmap
        }

        holder.titleView?.text = holder.buildTitleText()
    }
}
