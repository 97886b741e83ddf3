/*
 * Shows an OTP entry snippet with a title, a subtitle, a multi-cell OTP input and an optional
 * resend button with a countdown. setData binds the data, sets the input's cell count and input
 * type, attaches the text watcher and, when button data exists, starts the resend timer. The
 * watcher reports each change to the interaction listener and writes the typed text back into the
 * bound data. A resend click gives the listener the button's click action and an ActionClickEvent.
 * That event's callbacks show and hide the loader and restart the timer on success.
 */
package com.zomato.ui.lib.organisms.snippets.otpField

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getFontSize
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.lib.atom.ZOtpEditText

import okhttp3.Request

class OtpFieldSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: OtpFieldInteractionListener? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<OtpFieldSnippetType1Data> {

    companion object {
        /**
         * Length that is reported when there is no text.
         */
        const val initialValue: Int = 0
    }
    private var otpEditText: ZOtpEditText? = null
    private lateinit var title: ZTextView
    private lateinit var subtitle: ZTextView
    private var resendOtpButton: ZButtonWithLoader? = null
    internal var apiCallListener: ActionClickEvent? = null
    private var resendTimer: ResendOtpCountDownTimer? = null
    /**
     * Kept as a reference to the bound object, so the watcher's writes to currentText can be read
     * again when the same data is bound later.
     */
    internal var data: OtpFieldSnippetType1Data? = null

    init {
        inflate(context, R.layout.layout_otp_field_snippet_type_1, this)
        this.findViewById<LinearLayout>(R.id.data_container)
        otpEditText = findViewById(R.id.otp_edit_text)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        resendOtpButton = findViewById(R.id.resend_otp_button)
        // Each click builds a new ActionClickEvent instead of reusing apiCallListener, so the
        // callbacks always act on this view's current button.
        resendOtpButton?.let { button ->
            setTrackedClickListener({
                interaction?.onResendOtpButtonClicked(
                    data?.otpSnippetData?.buttonData?.clickAction,
                    getApiCallActionListener()
                )
            }, button, { data?.otpSnippetData?.buttonData })
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The maximum length falls back to 6 cells, the same default setData uses for
            // numItems, so the two counts agree when length is unset.
            interaction?.onOtpTextChange(
                s?.length ?: initialValue,
                data?.otpSnippetData?.length ?: 6
            )
            data?.currentText = s.toString()
        }
    }

    /**
     * The loader shows from the start of the call until success or failure, and only success
     * starts a new countdown.
     */
    private fun getApiCallActionListener(): ActionClickEvent {
        return object : ActionClickEvent {
            override fun onFailure(response: ApiCallActionResponse?, error: Request?) {
                resendOtpButton?.showLoader(null, false)
            }

            override fun onStarted() {
                resendOtpButton?.showLoader(null, true)
            }

            override fun onSuccess(response: ApiCallActionResponse?) {
                resendOtpButton?.showLoader(null, false)
                startResendTimer()
            }

        }
    }

    private fun getInputType(): Int {
        // Only the type "numeric" gives a number keypad, and every other value, including null,
        // gives plain text input.
        return when (data?.otpSnippetData?.type) {
            "numeric" -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    fun startResendTimer() {
        // resendOtpTimer is given in seconds, so the default of 30 becomes a 30000 ms countdown.
        val resendOtpDuration: Long = data?.otpSnippetData?.resendOtpTimer ?: 30L
        val resendTimerDuration = resendOtpDuration * 1000
        // Cancelling the old timer first means a second resend or a rebind leaves just one
        // countdown running.
        resendTimer?.cancel()
        resendTimer = ResendOtpCountDownTimer(resendTimerDuration, this)
        resendTimer?.start()
    }

    // While the resend countdown runs the button stays disabled; it is enabled when it runs out.
    internal fun onResendTimerTick() {
        resendOtpButton?.isEnabled = false
    }

    internal fun onResendTimerFinished() {
        resendOtpButton?.isEnabled = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the countdown from touching the button after the view has left the
        // window.
        resendTimer?.cancel()
        resendTimer = null
        apiCallListener = null
    }

    override fun setData(data: OtpFieldSnippetType1Data?) {
        this.data = data
        // Null data is stored and then nothing else runs, so the views keep whatever they showed
        // before.
        if (data == null) return
        var hasResendOtpData = false
        val otpSnippetData = data.otpSnippetData
        if (otpSnippetData != null) {
            otpEditText?.visibility = VISIBLE

            otpEditText?.numItems = otpSnippetData.length ?: 6
            otpEditText?.setInputType(getInputType())

            if (data.shouldConsumeFocus == true) {
                otpEditText?.requestFocus()
                // The keyboard opens 500 ms after focus is requested, not straight away.
                postDelayed({
                    com.zomato.commons.helpers.ActivityUtils.showKeyboard(otpEditText)
                }, 500)
            } else {
                otpEditText?.clearFocus()
            }
            // Reporting the saved text length at bind time keeps the listener's count correct when
            // a view is rebound with partly typed data.
            interaction?.onOtpTextChange(
                data.currentText?.length ?: initialValue,
                otpSnippetData.length ?: 6
            )
        } else {
            otpEditText?.visibility = VISIBLE
        }
        title.setTextData(
            ZTextData.create(
                56,
                data.titleData,
                textColorRes = R.color.sushi_grey_900
            )
        )
        subtitle.setTextData(
            ZTextData.create(
                13,
                data.subtitleData,
                textColorRes = R.color.sushi_grey_700
            )
        )

        otpEditText?.apply {
            // Removing the watcher before adding it back keeps a single instance attached across
            // repeated setData calls, so each change is reported once.
            removeTextChangedListener(textWatcher)
            addTextChangedListener(textWatcher)

        }

        // Button data is what shows the resend button and starts its countdown on every bind.
        // Without button data the button is hidden and no timer starts.
        data.otpSnippetData?.buttonData?.let {
            hasResendOtpData = true
            resendOtpButton?.let { button ->
                ZButtonWithLoader.updateButtonDataAndVisibility(button, it)
            }

            resendOtpButton?.setProgressBartColor(
                ColorData(
                    "theme",
                    "500",
                )
            )
            resendOtpButton?.button?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ZTextView.getTextSizePx(
                    it.font?.getFontSize() ?: 13,
                    context.resources
                )
            )
            apiCallListener = getApiCallActionListener()
            startResendTimer()
        }
        if (!hasResendOtpData) {
            resendOtpButton?.visibility = GONE
        }
    }

    /**
     * The host implements this to follow input progress and to run the resend action, and the
     * ActionClickEvent it receives drives the button's loader and timer.
     */
    interface OtpFieldInteractionListener {
        fun onOtpTextChange(typedOtpLength: Int, maxOtplength: Int)
        fun onResendOtpButtonClicked(clickAction: ActionItemData?, apiCallActionResponse: ActionClickEvent?)
    }
}
