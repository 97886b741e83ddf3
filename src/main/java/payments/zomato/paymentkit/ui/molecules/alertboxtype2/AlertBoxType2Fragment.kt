/*
 * Shows a modal alert with an icon, a message and an optional close button, built from an
 * AlertBoxType2Data read from the fragment arguments in onCreate. onCreateView binds the views and
 * applies the text style, the rounded container and the outside-touch cancel setting. It records
 * the rounding in hasRoundedCorners so that onActivityCreated can make the window background
 * transparent. onActivityCreated then sizes the window and fills in the content. Each dismissal is
 * reported to the listener that onAttach resolved.
 */
package payments.zomato.paymentkit.ui.molecules.alertboxtype2

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.ui.utils.ClipUtils

class AlertBoxType2Fragment : DialogFragment() {
    private var data: AlertBoxType2Data? = null
    private var dismissListener: DismissListener? = null
    private lateinit var message: ZTextView
    private lateinit var icon: ZIconFontTextView
    private var bottomButton: ZButton? = null
    private var dialogContainer: ConstraintLayout? = null
    private var hasRoundedCorners: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When there is a parent fragment, it is the only candidate, so a host activity that
        // implements DismissListener is ignored. A parent that does not implement it leaves the
        // listener null.
        dismissListener = if (parentFragment != null) {
            parentFragment as? DismissListener
        } else {
            context as? DismissListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, data stays null, so the styling steps below are skipped and the icon
        // and message are set to null text.
        arguments?.let {
            // The cast is non-null, so the arguments must hold an AlertBoxType2Data under this
            // key; a missing or different value fails here.
            data = it.getSerializable(ALERT_BOX_DATA) as AlertBoxType2Data
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.payments_alert_box_type2, container, false).apply {
            message = findViewById(R.id.message)
            icon = findViewById(R.id.icon)
            bottomButton = findViewById(R.id.bottom_button)
            dialogContainer = findViewById(R.id.dialog_container)
        }

        // The layout's own text appearance stays unless textStyle is set.
        data?.textStyle?.let { message.setTextAppearance(it) }

        data?.let {
            // The flag is nullable, and only true applies rounding; null or false keep the
            // layout's background.
            if (it.hasRoundedCorners == true) {
                val colorSurface = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                ViewUtils.applyRoundedBackground(
                    resources.getDimensionPixelSize(R.dimen.dimen_18),
                    colorSurface,
                    dialogContainer
                )
                // Kept in a field because the matching window background change can only happen
                // later, in onActivityCreated.
                hasRoundedCorners = true
            }
            if (it.shouldCancelOnTouchOutside == true) {
                dialog?.setCanceledOnTouchOutside(true)
            }
        }
        bottomButton?.setOnClickListener { dismiss() }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The width is 75% of the screen, for example 1080 px gives 810 px, and the height wraps
        // the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * DIALOG_WIDTH_MULTIPLIER).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Transparent window background so the rounded container corners stay visible
        if (hasRoundedCorners) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        icon.setText(data?.iconResource)
        data?.iconColor?.let { iconColor ->
            icon.setTextColor(ClipUtils.resolveColor(iconColor))
        }
        message.setText(data?.message)
        // The subtitle becomes the button label; with no subtitle the button keeps whatever
        // visibility the layout gives it.
        data?.subtitle?.let { bottomButtonText ->
            bottomButton?.visibility = View.VISIBLE
            bottomButton?.text = bottomButtonText
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires however the dialog closes, whether from the button, a cancel or an outside touch
        // when that is enabled.
        dismissListener?.onDismissed()
    }

    interface DismissListener {
        fun onDismissed()
    }

    companion object {
        private const val ALERT_BOX_DATA = "alert_box_type2_data"
        private const val DIALOG_WIDTH_MULTIPLIER = 0.75
    }
}
