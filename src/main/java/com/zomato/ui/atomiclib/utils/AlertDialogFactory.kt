package com.zomato.ui.atomiclib.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.WindowManager
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.rv.AlertViewHolder

object AlertDialogFactory {

    /**
     * Create & show a styled AlertDialog.
     *
     * - AlertData.isBlocking == true  -> blocking (not cancelable)
     * - AlertData.isBlocking == null/false -> cancelable = true
     * - `cancellableOnOutsideTouch` is honored when set, otherwise outside touch cancels unless blocking.
     * - When auto dismiss data has a time, a delayed auto dismiss is scheduled.
     *
     * @param data AlertData model
     * @param context Context
     * @param actionHandler invoked for positive/negative/neutral actions
     * @param cancelHandler invoked when dialog is canceled
     * @param dismissHandler invoked when dialog is dismissed and no dismiss action is set
     * @return created AlertDialog or null when data is null
     */
    fun createAndShow(
        data: AlertData?,
        context: Context,
        actionHandler: (ButtonData?) -> Unit,
        cancelHandler: ((ActionItemData?) -> Unit)?,
        dismissHandler: ((DialogInterface?) -> Unit)?
    ): AlertDialog? {
        // Null data yields no dialog and no side effects.
        if (data == null) return null

        val view = LayoutInflater.from(context).inflate(R.layout.layout_custom_popup_dialog, null, false)

        val builder = AlertDialog.Builder(context).apply {
            setView(view)

            // The cancel listener is set on the builder so it is part of the dialog created below.
            setOnCancelListener(DialogCancelListener(cancelHandler))
        }

        val dialog = builder.create()

        // A transparent window background lets the custom layout draw its own shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val buttonHandler =
            AlertButtonHandler(
                context = context,
                dialog = dialog,
                actionHandler = actionHandler,
                alertData = data
            )

        val adapter = AlertViewHolder(
            view = view,
            buttonHandler = buttonHandler,
        )

        val isBlocking = data.isBlocking
        // Null isBlocking counts as non-blocking, so the dialog can be cancelled.
        dialog.setCancelable(!(isBlocking ?: false))

        // Outside touch cancel follows the client's value, defaulting to true unless blocking.
        val explicitCancellableOutside: Boolean? = data.cancellableOnOutsideTouch
        if (explicitCancellableOutside != null) {
            dialog.setCanceledOnTouchOutside(explicitCancellableOutside)
        } else {
            dialog.setCanceledOnTouchOutside(!(isBlocking ?: false))
        }

        adapter.bind(data = data)

        atomicProvider?.uiKitTrackerProvider?.trackTapWithDefaults(
            data = data
        )

        // The dialog is shown before the auto-dismiss timer and the dismiss listener are attached.
        dialog.show()

        // Seconds are truncated to a whole number; for example 2.7 waits 2000 ms. The runnable
        // keeps the dialog and context until it fires.
        data.autoDismissData?.timeInSeconds?.let { timeInSeconds ->
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // A dialog of a destroyed activity can't be dismissed.
                    if (!AndroidUtils.isActivityDestroyed(ViewUtils2.findActivity(context)) && dialog.isShowing) dialog.dismiss()
                },
                timeInSeconds.toInt() * 1000L
            )
        }

        // attach dismiss listener (called for programmatic or user dismiss)
        dialog.setOnDismissListener(
            AlertDismissListener(
                alertData = data,
                context = context,
                actionHandler = actionHandler,
                dismissHandler = dismissHandler,
                dialog = dialog
            )

        )

        // Window attributes are copied after show() so the existing values are kept and only the
        // width and dim amount change.
        val lp = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            // Width is 80% of the screen; for example a 1080 px screen gives 864 px.
            this.width = (ViewUtils.getScreenWidth(context = context) * 0.8).toInt()

            // DIM AMOUNT
            data.dimAmount?.let { this.dimAmount = it.toFloat() }
        }

        dialog.window?.attributes = lp

        return dialog
    }

    /*
     * Safe helper to show alert only if the context's activity is still alive.
     */
    fun showIfAllowed(
        data: AlertData?,
        context: Context?,
        actionHandler: (ButtonData?) -> Unit,
        cancelHandler: ((ActionItemData?) -> Unit)? = null,
        dismissHandler: ((DialogInterface?) -> Unit)? = null
    ) {
        // Nothing is shown when the context is null or its activity is destroyed; no result is
        // returned.
        if (context != null &&
            !AndroidUtils.isActivityDestroyed(
                ViewUtils.getActivity(
                    context = context
                )
            )
        ) {
            createAndShow(
                data = data,
                context = context,
                actionHandler = actionHandler,
                cancelHandler = cancelHandler,
                dismissHandler = dismissHandler
            )
        }
    }

    /*
     * Safe helper to create alert only if context is available
     */
    fun createAndShowOrNull(
        data: AlertData?,
        context: Context?,
        actionHandler: (ButtonData?) -> Unit,
        dismissHandler: ((DialogInterface?) -> Unit)?
    ): AlertDialog? {
        // Returns null either when the context check fails or when createAndShow gets null data.
        return if (context != null &&
            !AndroidUtils.isActivityDestroyed(
                ViewUtils.getActivity(
                    context = context
                )
            )
        ) {
            createAndShow(
                data = data,
                context = context,
                actionHandler = actionHandler,
                cancelHandler = null,
                dismissHandler = dismissHandler
            )
        } else {
            null
        }
    }

    /*
     * Shows the alert with its option buttons routed to actionCallback, if the context's activity
     * is still alive; the dialog is returned so callers may keep it.
     */
    fun showWithOptions(
        alertData: AlertData?,
        context: Context?,
        actionCallback: (ButtonData?) -> Unit,
        dismissListener: ((DialogInterface?) -> Unit)? = null
    ): AlertDialog? = createAndShowOrNull(alertData, context, actionCallback, dismissListener)
}
