/*
 * Routes the alert's three buttons to optional callbacks: each click dismisses the dialog first.
 * Then neutral runs confirm, positive runs retry and negative runs cancel. When a callback is
 * null, the click only closes the dialog.
 */
package com.zomato.reviewsFeed.feedback.helpers

import android.app.AlertDialog
import com.zomato.library.mediakit.reviews.writereview.AlertActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

class DialogActionHandler(
	private val dialog: AlertDialog,
	private val cancelCallback: (() -> Unit)?,
	private val retryCallback: (() -> Unit)?,
	private val confirmCallback: (() -> Unit)?
) : AlertActionListener {

	override fun onNeutralClick(data: ActionItemData?) {
		dialog.dismiss()
		confirmCallback?.invoke()
	}

	override fun onPositiveClick(data: ActionItemData?) {
		dialog.dismiss()
		retryCallback?.invoke()
	}

	override fun onNegativeClick(data: ActionItemData?) {
		dialog.dismiss()
		cancelCallback?.invoke()
	}
}
