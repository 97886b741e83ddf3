package com.zomato.sushilib.atoms.views

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.view.ActionProvider

/**
 * Draws a toolbar menu item as its icon; a tap on it is handled like a tap on the menu
 * item itself, through the activity's options menu handling.
 */
class SushiIconActionProvider(context: Context) : ActionProvider(context) {

    @Deprecated("Deprecated in Java")
    override fun onCreateActionView(): View = View(context)

    override fun onCreateActionView(forItem: MenuItem): View =
        ImageView(context).apply {
            setImageDrawable(forItem.icon)
            scaleType = ImageView.ScaleType.CENTER
            contentDescription = forItem.title
            setOnClickListener { handleActionViewClick(forItem, it) }
        }

    companion object {
        /** Passes a tap on [view], the item's action view, on as a selection of [menuItem]. */
        @JvmStatic
        fun handleActionViewClick(menuItem: MenuItem, view: View?) {
            var context = view?.context
            while (context is ContextWrapper && context !is Activity) context = context.baseContext
            (context as? Activity)?.onOptionsItemSelected(menuItem)
        }
    }
}
