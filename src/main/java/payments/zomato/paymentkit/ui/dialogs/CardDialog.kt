/*
 * Builds a plain confirm dialog in code. It has a title, a hidden progress bar, and an end-aligned
 * row with the negative button then the positive one; all of these are reachable through binding.
 * PaymentDialogBuilder collects the texts and a listener, and build creates the dialog and shows
 * it at once. Each button's text and the listener come from the first non-null of several builder
 * aliases. A button with no text is hidden. Taps go to the listener's onPositive or onNegative,
 * which call every alias callback in a fixed order.
 */
package payments.zomato.paymentkit.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The payment pages' small confirm dialog ("Cancel this transaction?"): a title, a positive and
 * a negative button, and a progress view the page shows while it acts on the answer. Pages
 * implement the listener under different names for the same two answers, so the dialog tells
 * each of them.
 */
class CardDialog private constructor(context: Context, builder: PaymentDialogBuilder) : Dialog(context) {

    class Binding(
        val root: LinearLayout,
        val title: TextView,
        val progressView: ProgressBar,
        val positiveButton: Button,
        val negativeButton: Button,
    )

    val binding: Binding

    init {
        // 24dp converted to pixels, truncated by toInt.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context).apply { text = builder.title }
        val progress = ProgressBar(context).apply { visibility = View.GONE }
        val positive = Button(context)
        val negative = Button(context)
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            // The negative button is added first so it sits left of the positive one.
            addView(negative)
            addView(positive)
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(progress)
            addView(buttons)
        }
        binding = Binding(root, title, progress, positive, negative)
        setContentView(root)

        // When both are set, listener wins over clickListener.
        val listener = builder.listener ?: builder.clickListener
        // For example, if positiveButtonText is null, positiveLabel is "Yes" and buttonText is
        // "OK", the button reads "Yes".
        val positiveText = builder.positiveButtonText ?: builder.positiveLabel ?: builder.buttonText
        val negativeText = builder.negativeButtonText ?: builder.negativeLabel ?: builder.cancelLabel
        positive.text = positiveText
        // A null or empty text hides the button.
        positive.visibility = if (positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
        negative.text = negativeText
        negative.visibility = if (negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE
        positive.setOnClickListener {
            // A dialog without a listener just closes.
            if (listener == null) dismiss() else listener.onPositive(this)
        }
        negative.setOnClickListener {
            if (listener == null) dismiss() else listener.onNegative(this)
        }
        // A cancel, such as a back press, calls only onDialogCancelled, not the whole onNegative
        // chain.
        setOnCancelListener { listener?.onDialogCancelled(this) }
    }

    /**
     * Every method has an empty default, so an implementer overrides only the names it uses.
     */
    interface PaymentDialogListener {
        fun onPositiveButtonClick(zCustomDialog: CardDialog) {}
        fun onConfirmed(zCustomDialog: CardDialog) {}
        fun onOk(cardDialog: CardDialog) {}
        fun onDialogDismissed(cardDialog: CardDialog) {}

        fun onNegativeButtonClick(zCustomDialog: CardDialog) {}
        fun onDeclined(zCustomDialog: CardDialog) {}
        fun onCancel(cardDialog: CardDialog) {}
        fun onDialogCancelled(cardDialog: CardDialog) {}

        /**
         * All four run in this order on each positive tap. Nothing here dismisses the dialog, so
         * an implementation must call dismiss itself if it wants the dialog closed.
         */
        fun onPositive(dialog: CardDialog) {
            onPositiveButtonClick(dialog)
            onConfirmed(dialog)
            onOk(dialog)
            onDialogDismissed(dialog)
        }

        /**
         * onDialogCancelled runs here as well, so an implementation that overrides it hears a
         * negative tap and a cancel the same way.
         */
        fun onNegative(dialog: CardDialog) {
            onNegativeButtonClick(dialog)
            onDeclined(dialog)
            onCancel(dialog)
            onDialogCancelled(dialog)
        }
    }

    /** Collects the dialog's texts and listener; build shows the dialog and returns it. */
    class PaymentDialogBuilder(private val context: Context) {
        @JvmField var title: String? = null
        @JvmField var buttonText: String? = null
        @JvmField var positiveButtonText: String? = null
        @JvmField var negativeButtonText: String? = null
        @JvmField var positiveLabel: String? = null
        @JvmField var negativeLabel: String? = null
        @JvmField var cancelLabel: String? = null
        @JvmField var listener: PaymentDialogListener? = null
        @JvmField var clickListener: PaymentDialogListener? = null

        /**
         * Each call creates and shows a new dialog.
         */
        fun build(): CardDialog = CardDialog(context, this).also { it.show() }

        fun show(): CardDialog = build()
    }
}
