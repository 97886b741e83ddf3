package com.zomato.ui.atomiclib.snippets.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * A yes/no dialog: a title, a message and a positive and a negative button. It is made through
 * Builder (also named ConfirmationDialogBuilder); callers take the button clicks through any of
 * the listener interfaces below, which differ only in their method names.
 */
open class ConfirmationDialog @JvmOverloads constructor(
    context: Context,
    private val clickListener: DialogListener? = null,
    title: CharSequence? = null,
    message: CharSequence? = null,
    positiveText: CharSequence? = null,
    negativeText: CharSequence? = null,
    private val positiveColor: Int = 0,
    private val negativeColor: Int = 0
) : AlertDialog(context) {

    // Extra listeners from the builder, told of the same clicks.
    internal var extraListeners: List<DialogListener> = emptyList()

    init {
        title?.let { setTitle(it) }
        message?.let { setMessage(it) }
        // A dialog made without button texts still offers the platform's yes and no.
        setButton(
            DialogInterface.BUTTON_POSITIVE,
            positiveText ?: context.getString(android.R.string.ok)
        ) { _, _ -> dispatch(true) }
        if (negativeText != null || clickListener != null) {
            setButton(
                DialogInterface.BUTTON_NEGATIVE,
                negativeText ?: context.getString(android.R.string.cancel)
            ) { _, _ -> dispatch(false) }
        }
        setOnShowListener {
            if (positiveColor != 0) getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(positiveColor)
            if (negativeColor != 0) getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(negativeColor)
        }
    }

    private fun dispatch(positive: Boolean) {
        val listeners = listOfNotNull(clickListener) + extraListeners
        if (listeners.isEmpty()) {
            dismiss()
            return
        }
        listeners.forEach { notify(it, positive) }
    }

    private fun notify(listener: DialogListener, positive: Boolean) {
        when (listener) {
            is PositiveNegativeClickListener ->
                if (positive) listener.onPositiveClick(this) else listener.onNegativeClick(this)
            is ConfirmationDialogListener ->
                if (positive) listener.onPositiveClick(this) else listener.onNegativeClick(this)
            is ButtonClickListener ->
                if (positive) listener.onPositiveButtonClick(this) else listener.onNegativeButtonClick(this)
            is DialogClickListener ->
                if (positive) listener.onPositiveButtonClicked(this) else listener.onNegativeButtonClicked(this)
            is ConfirmationCallback -> if (positive) listener.onConfirm(this) else listener.onCancel(this)
            is Listener -> if (positive) listener.onConfirm(this) else listener.onCancel(this)
            is ButtonListener -> if (positive) listener.onConfirm(this) else listener.onCancel(this)
            is DialogActionListener -> if (positive) listener.onConfirm(this) else listener.onCancel(this)
        }
    }

    /** What every listener of the dialog is; the interfaces below name the two callbacks. */
    interface DialogListener

    interface ActionListener : PositiveNegativeClickListener

    interface ConfirmationDialogListener : DialogListener {
        fun onPositiveClick(dialog: ConfirmationDialog?)
        fun onNegativeClick(dialog: ConfirmationDialog?)
    }

    interface ButtonClickListener : DialogListener {
        fun onPositiveButtonClick(dialog: ConfirmationDialog)
        fun onNegativeButtonClick(dialog: ConfirmationDialog)
    }

    interface DialogClickListener : DialogListener {
        fun onPositiveButtonClicked(dialog: ConfirmationDialog)
        fun onNegativeButtonClicked(dialog: ConfirmationDialog)
    }

    interface ConfirmationCallback : DialogListener {
        fun onConfirm(dialog: ConfirmationDialog?)
        fun onCancel(dialog: ConfirmationDialog?)
    }

    interface Listener : DialogListener {
        fun onConfirm(dialog: ConfirmationDialog)
        fun onCancel(dialog: ConfirmationDialog)
    }

    interface ButtonListener : DialogListener {
        fun onConfirm(dialog: ConfirmationDialog)
        fun onCancel(dialog: ConfirmationDialog)
    }

    interface DialogActionListener : DialogListener {
        fun onConfirm(dialog: ConfirmationDialog)
        fun onCancel(dialog: ConfirmationDialog)
    }

    /**
     * Collects the dialog's texts, colors and listeners; callers name each in more than one way
     * (positiveText, positiveButton, positiveButtonText ...), and the first one set is used.
     * A color of 0 keeps the theme's button color.
     */
    open class Builder(@JvmField val activity: Context?) {
        @JvmField var title: String? = null
        @JvmField var message: String? = null
        @JvmField var positiveButtonText: String? = null
        @JvmField var positiveText: String? = null
        @JvmField var positiveButton: String? = null
        @JvmField var negativeButtonText: String? = null
        @JvmField var negativeText: String? = null
        @JvmField var negativeButton: String? = null
        @JvmField var positiveButtonColor: Int = 0
        @JvmField var positiveColor: Int = 0
        @JvmField var negativeButtonColor: Int = 0
        @JvmField var negativeColor: Int = 0
        @JvmField var dialogClickListener: DialogListener? = null
        @JvmField var listener: DialogListener? = null
        @JvmField var callback: DialogListener? = null
        @JvmField var positiveClickListener: DialogListener? = null
        @JvmField var cancelListener: DialogInterface.OnCancelListener? = null
        @JvmField var cancelable: Boolean = true

        // Makes the dialog and shows it; null without a context to show it on.
        open fun build(): ConfirmationDialog? {
            val context = activity ?: return null
            val listeners = listOfNotNull(dialogClickListener, listener, callback, positiveClickListener).distinct()
            val dialog = ConfirmationDialog(
                context,
                listeners.firstOrNull(),
                title,
                message,
                positiveButtonText ?: positiveText ?: positiveButton,
                negativeButtonText ?: negativeText ?: negativeButton,
                positiveButtonColor.takeIf { it != 0 } ?: positiveColor,
                negativeButtonColor.takeIf { it != 0 } ?: negativeColor
            )
            dialog.extraListeners = listeners.drop(1)
            dialog.setCancelable(cancelable)
            cancelListener?.let { dialog.setOnCancelListener(it) }
            dialog.show()
            return dialog
        }

        fun show(): ConfirmationDialog? = build()

        // Shows only on a live activity, since a finishing one cannot hold a dialog.
        fun showIfPossible(): ConfirmationDialog? {
            val host = activity as? Activity
            if (host != null && (host.isFinishing || host.isDestroyed)) return null
            return build()
        }
    }

    open class ConfirmationDialogBuilder(activity: Context?) : Builder(activity)
}
