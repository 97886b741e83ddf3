/*
 * Runs the callback once the page is laid out, checked at each pre-draw pass. The listener then
 * removes itself, and it also removes itself without calling back if the page is GONE. Drawing is
 * never held back.
 */
package com.zomato.sushilib.utils.view

import android.view.View
import android.view.ViewTreeObserver
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout

class LayoutReadyListener(val page: ExpandablePageLayout, val callback: () -> Unit) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {

        if(page.isLaidOut){
            page.viewTreeObserver.removeOnPreDrawListener(this)
            callback.invoke()
        } else if(page.visibility == View.GONE){
            page.id.let {
                page.resources.getResourceEntryName(it)
            }
            page.viewTreeObserver.removeOnPreDrawListener(this)
        }
        return true
    }
}
