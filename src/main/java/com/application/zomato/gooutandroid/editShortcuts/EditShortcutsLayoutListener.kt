/*
 * Runs once, on the first layout of the view it watches, and sets the bottom bar's top padding to
 * that view's height.
 */
package com.application.zomato.gooutandroid.editShortcuts

import android.view.View

class EditShortcutsLayoutListener(private val fragment: EditShortcutsFragment): View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregistering first means later layout passes never reset the padding.
        v.removeOnLayoutChangeListener(this)
        fragment.binding.bottomBar.setPadding(
            fragment.binding.bottomBar.paddingLeft,
            v.height,
            fragment.binding.bottomBar.paddingRight,
            fragment.binding.bottomBar.paddingBottom,
        )
    }
}
