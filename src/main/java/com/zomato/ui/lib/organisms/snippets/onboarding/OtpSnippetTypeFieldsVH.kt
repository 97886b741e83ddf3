/*
 * Inflates an OTP input layout into this ConstraintLayout, binds OTPSnippetTypeFieldsData into the
 * OTP field, title, subtitle and two buttons, and forwards user actions to an optional
 * OtpInteraction. setData stores the data in snippetData, and the text watcher, click listeners
 * and inputType getter read it only when they run, so they always follow the latest binding. Each
 * text change passes the full current text, two keyed maps and the expected length to the
 * interaction. setData and each resend tap restart the resend countdown, which disables the resend
 * button until onResendTimerFinished enables it again; detaching cancels the countdown.
 */
package com.zomato.ui.lib.organisms.snippets.onboarding

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.commons.helpers.ActivityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZOtpEditText

class OtpSnippetTypeFieldsVH @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: OtpInteraction? = null
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<OTPSnippetTypeFieldsData> {

    /**
     * Holds at most one countdown, because startResendTimer cancels the previous one before
     * replacing it and detaching clears it.
     */
    private var resendTimer: ResendTimer? = null
    /**
     * Can be null, and then every listener falls back to the "otp" keys and a length of 6.
     */
    internal var snippetData: OTPSnippetTypeFieldsData? = null

    val textWatcher =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val formData: MutableMap<String, Any> = mutableMapOf()
                // The key is the snippet id, or "otp" if that is null, so with no id and the input
                // 1234 this map is {"otp": "1234"}.
                formData[snippetData?.id ?: "otp"] =
                    s.toString()
                val fieldValues: MutableMap<String, String> = mutableMapOf()
                // This key uses the OTP data id first, then the identification id, then "otp".
                fieldValues[
                    snippetData?.otpSnippetData?.id
                        ?: snippetData?.identificationData?.id
                        ?: "otp"
                ] =
                    s.toString()
                // The tracking source is otpSnippetData only when it has a non-empty
                // trackingDataList, and otherwise the whole snippet.
                interaction?.handleOtpTypeTextChange(
                    snippetData?.otpSnippetData?.submitAction,
                    null,
                    s.toString(),
                    snippetData?.otpSnippetData?.length ?: 6,
                    formData,
                    if (!snippetData?.otpSnippetData?.trackingDataList.isNullOrEmpty())
                        snippetData?.otpSnippetData
                    else snippetData,
                    fieldValues)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not Required.
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not Required.
            }
        }

    private val inputType: Int
        get() {
            // Only the exact type "numeric" gives a number keyboard; any other type, or null,
            // gives text input.
            return when (snippetData?.otpSnippetData?.type) {
                "numeric" -> InputType.TYPE_CLASS_NUMBER
                else -> InputType.TYPE_CLASS_TEXT
            }
        }

    internal val otpEditText: ZOtpEditText?
    private val resendButton: ZButton?
    private val bottomButton: ZButton?
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?

    init {
        LayoutInflater.from(context)
            .inflate(
                R.layout.layout_snippet_type_otp_input,
                this,
                true
            )
        otpEditText = findViewById<ZOtpEditText?>(R.id.otp_edit_text)
        resendButton = findViewById<ZButton?>(R.id.bottom_button1)
        bottomButton = findViewById<ZButton?>(R.id.bottom_button2)
        titleView = findViewById<StaticTextView?>(R.id.title)
        subtitleView = findViewById<StaticTextView?>(R.id.subtitle)

        // Listeners are set once here but read snippetData when tapped, so rebinding needs no new
        // listeners.
        bottomButton?.let { button ->
            ViewUtils.setClickListenerWithTracking(
                { interaction?.handleOtpTypeBottomButton2ClickAction(snippetData?.bottomButton?.clickAction, null) },
                button
            ) { snippetData?.bottomButton }
        }

        resendButton?.let { button ->
            ViewUtils.setClickListenerWithTracking(
                {
                    interaction?.handleOtpTypeBottomButton1ClickAction(snippetData?.otpSnippetData?.buttonData?.clickAction, null)
                    // The resend timer restarts on every tap, after the action is handed on.
                    startResendTimer()
                },
                button
            ) { snippetData?.otpSnippetData?.buttonData }
        }
    }

    fun startResendTimer() {
        val data = snippetData
        val cta = resendButton
        // When there is no resend button data, the button is hidden and no countdown starts, and
        // any running timer is left as it is.
        val textData =
            snippetData?.otpSnippetData
                ?.buttonData
                ?: run {
                    cta?.visibility = View.GONE
                    return
                }

        cta?.setEnabled(false)
        cta?.bindButtonData(textData, R.dimen.dimen_0)
        // The font is mapped to a size value, falling back to 13, and then converted to pixels.
        cta?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            DimenUtils.getTextSizePx(
                ZTextView,
                textData.font?.let { ViewUtils.getTextSizeValue(it) } ?: 13,
                context.resources))

        // For example, a resendOtpTimer of 45 gives 45000 ms, and null gives 30000 ms.
        val delay = data?.otpSnippetData?.resendOtpTimer ?: 30L // in seconds
        val mils = delay * 1000L
        // Cancelling first keeps an earlier countdown from enabling the button while the new one
        // is still running.
        resendTimer?.cancel()
        resendTimer =
            ResendTimer(mils, this)
                .apply { start() }
    }

    // The resend countdown ran out: the code may be asked for again.
    internal fun onResendTimerFinished() {
        resendButton?.isEnabled = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown so it does not outlive the view.
        resendTimer?.cancel()
        resendTimer = null
    }

    override fun setData(data: OTPSnippetTypeFieldsData?) {
        snippetData = data
        // Null data is stored, but the views keep their previous content.
        if (data == null) return
        otpEditText?.apply {
            data.otpSnippetData?.let {
                // The length filter and the item count share one length, which defaults to 6. A
                // length of 4 caps the input at four characters.
                editableText?.clear()
                visibility = View.VISIBLE
                filters = arrayOf(InputFilter.LengthFilter(it.length ?: 6))
                setNumItems(it.length ?: 6)
                setInputType(this@OtpSnippetTypeFieldsVH.inputType)

                // Either flag set to true requests focus, and the keyboard opens 500 ms later
                // through a post on this view.
                if (it.shouldConsumeFocus == true || data.shouldConsumeFocus == true) {
                    requestFocus()
                    this@OtpSnippetTypeFieldsVH.postDelayed({
                        ActivityUtils.showKeyboard(this@OtpSnippetTypeFieldsVH)
                    }, 500)
                } else {
                    clearFocus()
                }
            } ?: run {
                visibility = View.VISIBLE
            }

            // Removing the watcher before adding it keeps repeated binds from stacking duplicate
            // watchers.
            removeTextChangedListener(textWatcher)
            addTextChangedListener(textWatcher)
        }

        titleView?.setTextData(
            ZTextData.create(24, data.titleData)
        )

        subtitleView?.setTextData(
            ZTextData.create(24, data.subtitleData)
        )

        // Every bind restarts the countdown, even when the same data is bound again.
        startResendTimer()
        bottomButton?.bindButtonData(data.bottomButton, R.dimen.dimen_0)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
