/*
 * Shows a long Snackbar whose visible content is a ZSnackBarView built from ZSnackBarData. The
 * Snackbar's own background and padding are cleared and the custom view is inserted as its first
 * child. Side and bottom margins are then set before it is shown. Nothing is shown unless the
 * context is an Activity that is neither finishing nor destroyed.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.google.android.material.snackbar.Snackbar
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.lib.utils.ActionItemClickListener
import com.zomato.ui.lib.utils.ZSnackBarView

object SnackBarUtils {
    fun showSnackBar(
        data: ZSnackBarData?,
        context: Context?,
        listener: ActionItemClickListener?,
    ) {
        val rootView: View? = (context as? Activity)?.findViewById(android.R.id.content)
        // The Snackbar is attached to the activity's content view; a context that is not an
        // Activity gives no Snackbar, and every later step on it is skipped.
        val snackbar: Snackbar? = rootView?.let { Snackbar.make(it, "", Snackbar.LENGTH_LONG) }
        val zSnackBarView = context?.let { ZSnackBarView(it, null, 0, listener) }
        zSnackBarView?.setData(data)
        snackbar?.view?.setBackground(null)
        (snackbar?.view as? ViewGroup)?.setPadding(0, 0, 0, 0)
        (snackbar?.view as? ViewGroup)?.addView(zSnackBarView, 0)
        // If the layout params are not MarginLayoutParams, params is null and the margins are
        // skipped, but the Snackbar is still shown.
        val params = (snackbar?.view?.layoutParams as? ViewGroup.MarginLayoutParams)
        val bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        (context as? Activity)?.let {
            // The check guards both the margin change and show, so a finishing or destroyed
            // activity gets no Snackbar at all.
            if (!it.isFinishing && !it.isDestroyed) {
                params?.setMargins(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                    0,
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                    bottomMargin)
                snackbar?.view?.layoutParams = params
                snackbar?.show()
            }
        }
    }
}
