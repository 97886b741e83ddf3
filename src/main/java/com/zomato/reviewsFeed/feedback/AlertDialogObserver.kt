/*
 * Shows the AlertData emitted for a FeedbackFragment in a custom write-review dialog, or runs the
 * discard action at once when the value is null. The dialog's view holder gets a
 * DialogActionHandler that ties its buttons to discard, resubmit and cancel. After the dialog is
 * shown, its window width is set to a fraction of the screen width.
 */
package com.zomato.reviewsFeed.feedback

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.application.zomato.district.R
import com.zomato.library.mediakit.reviews.writereview.WriteReviewAlertViewHolder
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.feedback.helpers.DialogActionHandler
import com.zomato.reviewsFeed.feedback.helpers.DialogCancelListener
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.AlertData

class AlertDialogObserver(private val fragment: FeedbackFragment): Observer2<Any?> {
    override fun onChanged(value: Any?) {
        // A non-null value of any other type throws ClassCastException here.
        val alertData = value as AlertData?
        // The same choices as the fragment's discard dialog: negative discards, cancel records the tap.
        val negativeAction = DiscardTappedAction(fragment)

        if (alertData === null) {
            negativeAction.invoke()
            return
        }

        // The dialog is built only while the activity is neither finishing nor destroyed;
        // otherwise the alert is dropped.
        fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            val cancelListener = CancelTappedAction(fragment)
            // Retry submits the feedback again.
            val retryAction = { fragment.viewModel?.onSubmit(); Unit }
            val view: View = LayoutInflater.from(it).inflate(R.layout.write_review_popup, null, false)
            val dialog: AlertDialog = AlertDialog.Builder(it).apply {
                setView(view)
                // Cancelling the dialog runs the same cancel action that the handler's buttons
                // use.
                setOnCancelListener(DialogCancelListener(cancelListener))
            }.create()

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val alertViewHolder = WriteReviewAlertViewHolder(
                view,
                DialogActionHandler(dialog, negativeAction, retryAction, cancelListener)
            )
            dialog.setCancelable(true)
            alertViewHolder.bind(alertData)
            dialog.show()
            // Width is applied after show(): the window's current attributes are copied and only
            // the width is replaced, with screen width times DIALOG_WIDTH_RATIO.
            val params = WindowManager.LayoutParams().apply {
                copyFrom(dialog.window?.attributes)
                width = (ViewUtils.getScreenWidth() * WriteReviewFragment.DIALOG_WIDTH_RATIO).toInt()
            }
            dialog.window?.attributes = params
        }
    }

}
