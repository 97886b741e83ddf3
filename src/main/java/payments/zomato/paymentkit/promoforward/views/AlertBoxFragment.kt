/*
 * Shows an alert dialog whose title, subtitle, optional icon and up to two buttons come from the
 * AlertBoxData stored in its arguments under alert_box_data. onCreate reads that data,
 * onCreateView inflates the layout and caches its views, onAttach resolves the listener, and
 * onActivityCreated sizes the window and binds the data, so the data must be present before the
 * view is bound. A click on either button reports to the listener and then dismisses the dialog.
 */
package payments.zomato.paymentkit.promoforward.views

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import payments.zomato.paymentkit.paymentszomato.model.AlertBoxData
import payments.zomato.paymentkit.ui.utils.ClipUtils

class AlertBoxFragment : DialogFragment() {

    /**
     * Set only in onCreate when arguments exist; without them, the first read in onActivityCreated
     * throws because this lateinit property was never assigned.
     */
    internal lateinit var alertBoxData: AlertBoxData
    private var positiveButtonLayout: LinearLayout? = null
    private var negativeButtonLayout: LinearLayout? = null
    private var title: ZTextView? = null
    private var subtitle: ZTextView? = null
    private var positiveButton: ZButton? = null
    private var negativeButton: ZButton? = null
    private var topIcon: ZIconFontTextView? = null
    internal var listener: AlertBoxListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing key or a value of another type makes this cast throw.
            alertBoxData = getSerializable("alert_box_data") as AlertBoxData
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.payments_alert_box_dialog, container, false).apply {
            title = findViewById(R.id.title)
            subtitle = findViewById(R.id.subtitle)
            positiveButton = findViewById(R.id.positive_button)
            negativeButton = findViewById(R.id.negative_button)
            topIcon = findViewById(R.id.topIcon)
            positiveButtonLayout = findViewById(R.id.positive_button_ll)
            negativeButtonLayout = findViewById(R.id.negative_button_ll)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence: when nested in a fragment that does not implement
        // AlertBoxListener, listener stays null even if the activity implements it.
        listener = (parentFragment ?: context) as? AlertBoxListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val displayMetrics = resources.displayMetrics
        // Three quarters of the screen width, e.g. a 1080 px wide display gives an 810 px dialog;
        // the height wraps the content.
        val width = (displayMetrics.widthPixels * 0.75).toInt()

        dialog?.window?.run {
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Only an explicit true enables cancel on outside touch; false or null keep the dialog's
        // default.
        if (alertBoxData.shouldCancelOnTouchOutside == true) dialog?.setCanceledOnTouchOutside(true)

        title?.setText(alertBoxData.title)
        subtitle?.setText(alertBoxData.subtitle)

        alertBoxData.positiveButtonData?.run {
            positiveButton?.setText(title)
            color?.let { positiveButton?.setTextColor(ClipUtils.parseColor(it)) }
        } ?: run {
            positiveButtonLayout?.visibility = View.GONE
        }

        alertBoxData.negativeButtonData?.run {
            negativeButton?.setText(title)
            color?.let { negativeButton?.setTextColor(ClipUtils.parseColor(it)) }
        } ?: run {
            negativeButtonLayout?.visibility = View.GONE
        }

        alertBoxData.run {
            // The icon is shown only for a non-empty string, while its color is applied even when
            // no icon is shown.
            iconResource?.takeIf { it.isNotEmpty() }?.let {
                topIcon?.visibility = View.VISIBLE
                topIcon?.setText(it)
            }
            iconColor?.let { topIcon?.setTextColor(ClipUtils.parseColor(it)) }
        }

        // The listener is told before dismiss(); with no listener the dialog still closes.
        positiveButton?.setOnClickListener {
            listener?.onPositiveButtonClicked()
            dismiss()
        }

        negativeButton?.setOnClickListener {
            listener?.onNegativeButtonClicked()
            dismiss()
        }

        // getDimension returns pixels, so the size is applied in px units to avoid scaling it a
        // second time.
        negativeButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_400))
        positiveButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_400))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.let { checkNotNull(alertBoxData) { "alertBoxData" } }
    }

    companion object

    interface AlertBoxListener {
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked()
    }

}
