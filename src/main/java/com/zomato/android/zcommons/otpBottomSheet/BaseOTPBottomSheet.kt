/*
 * Shows a bottom sheet where the user types a one-time code, built from an OtpBottomSheetData read
 * from the fragment arguments. onCreate reads that data. onViewCreated then binds the views,
 * styles both buttons as disabled, attaches OtpTextWatcher and fills the title, subtitle and OTP
 * field settings from the data. The remaining time is held in a fragment-scoped
 * OtpBottomSheetViewModel, whose timeLeftLiveData is pushed into the OTP field. The resend button,
 * the cross button and dismissal each call startCountDown on that view model. On dismiss,
 * dismissData is tracked and its click action is handed to the hosting activity when that activity
 * is a GenericFormDismissListener.
 */
package com.zomato.android.zcommons.otpBottomSheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.zomato.jumbo2.Jumbo
import com.application.zomato.eduikit.imagetext.type12.ImageTextClickListener
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.bottomsheets.setupDialogPaddings
import com.zomato.android.zcommons.genericForm.GenericFormDismissListener
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.lib.atom.ZOtpEditText
import okhttp3.Request

/**
 * The ActionClickEvent callbacks below have empty bodies, so start, success and failure of an API
 * call change nothing in this sheet.
 */
class BaseOTPBottomSheet :
    CommonsKitBottomSheetProviderFragment(),
    ActionClickEvent {
    private lateinit var crossButtonContainer: FrameLayout
    private lateinit var dataContainer: LinearLayout
    internal lateinit var otpEditText: ZOtpEditText
    private lateinit var titleTV: ZTextView
    internal lateinit var resendOTPButton: ZButtonWithLoader
    private lateinit var subtitleTV: ZTextView
    internal lateinit var confirmButton: ZButtonWithLoader
    /**
     * Set from the snippet's button subtext in onViewCreated, and null until then or when no
     * button data is sent.
     */
    private var otpButtonSubtext: String? = null

    /**
     * Assigned once in onCreate; null when the argument is missing or holds another type.
     */
    internal var otpData: OtpBottomSheetData? = null

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and lazy creates it on first
     * access. createCommonsKitView and otpViewModel therefore hand out the same instance.
     */
    private val viewModelDelegate by lazy {
        ViewModelProvider(this)[OtpBottomSheetViewModel::class.java]
    }

    /**
     * Counted in seconds; callers multiply by 1000 before passing it to startCountDown.
     */
    internal var waitingTime: Int? = null

    /**
     * The cast assumes the superclass builds a BottomSheetDialog; any other dialog type would
     * throw ClassCastException here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).apply {
                // To prevent the bottomsheet from getting collapsed
                behavior.skipCollapsed = true
                behavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }

    override fun createCommonsKitView(): CommonsBaseViewModelContract = otpViewModel

    val otpViewModel: OtpBottomSheetViewModel get() = viewModelDelegate

    override fun onStarted() {
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
    }

    override fun onFailure(
        response: ApiCallActionResponse?,
        request: Request?
    ) {
    }

    /**
    the data required to create the view of the bottomsheet is sent in the bundle as a serializable and used to create the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "init_model" is read from the arguments, which survive recreation; if they hold no
        // OtpBottomSheetData, otpData stays null and the title, subtitle and OTP setup are all
        // skipped.
        val args = arguments
        // The style must be set here, before onCreateDialog runs, or the dialog is built without
        // it.
        setStyle(STYLE_NORMAL, R.style.EditTextBottomSheet)
        // The safe cast yields null rather than throwing when "init_model" holds some other
        // Serializable.
        otpData = args?.getSerializable("init_model") as? OtpBottomSheetData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        dataBinding: Bundle?
    ): View? =
        View.inflate(context, R.layout.layout_otp_bottom_sheet, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        crossButtonContainer = view.findViewById<FrameLayout>(R.id.crossButtonContainer)
        dataContainer = view.findViewById<LinearLayout>(R.id.dataContainer)
        otpEditText = view.findViewById<ZOtpEditText>(R.id.otp_edit_text)
        titleTV = view.findViewById<ZTextView>(R.id.title)
        subtitleTV = view.findViewById<ZTextView>(R.id.subtitle)
        resendOTPButton = view.findViewById<ZButtonWithLoader>(R.id.resendOTPButton)
        confirmButton = view.findViewById<ZButtonWithLoader>(R.id.confirmButton)

        // Tracking is skipped when atomicProvider is null. Otherwise a tap is recorded with
        // otpData each time the view is created.
        val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        tracker?.trackTapWithDefaults(otpData)

        otpEditText.addTextChangedListener(
            OtpTextWatcher(
                this
            )
        )

        // The guard keeps a late cross click from touching a finishing or destroyed activity.
        // dismiss() then runs onDismiss, which starts the countdown a second time.
        setupDialogPaddings(dialog, dataContainer, crossButtonContainer, onCrossClick = {
            if (isAdded && activity?.let { !it.isFinishing && !it.isDestroyed } == true) {
                if (isAdded && activity?.let { !it.isFinishing && !it.isDestroyed } == true) {
                    hideKeyboard()
                }
                // The waiting time is in seconds and the countdown takes milliseconds, so 30
                // seconds becomes 30000; when waitingTime is null the fallback is 30_000L, also 30
                // seconds.
                otpViewModel.startCountDown(waitingTime?.times(1000)?.toLong() ?: 30_000L)
                dismiss()
            }
        })
        // Both buttons are disabled first, so setupButton below receives false for each and draws
        // them grey (text grey 300 on a grey 100 background).
        confirmButton.setButtonEnabled(false)
        resendOTPButton.setButtonEnabled(false)
        setupButton(confirmButton, confirmButton.isButtonEnabled() == true, "solid", "large", "Submit")
        confirmButton.setProgressBartColor(ColorData("white", "500"))
        setupButton(resendOTPButton, resendOTPButton.isButtonEnabled() == true, "text", "medium", "Resend OTP")
        resendOTPButton.setProgressBartColor(ColorData("theme", "500"))
        // Clearing the field removes the old code before a new wait begins; for example, a
        // waitingTime of 45 restarts the countdown at 45000 ms.
        resendOTPButton.setOnClickListener {
            otpEditText.text?.clear()
            otpViewModel.startCountDown(waitingTime?.times(1000)?.toLong() ?: 30_000L)
        }
        // The OTP confirm listener (type12 ImageTextClickListener kind 2) posts the typed OTP with
        // the bottom button's click action; ConfirmOtpCallback takes the result.
        confirmButton.setOnClickListener(ImageTextClickListener(this, 2))
        // Every time value the view model emits is copied into the OTP field's timeData, with this
        // fragment as the observing owner.
        otpViewModel.timeLeftLiveData.observeWithOwner(this) {
            otpEditText.timeData = it
        }
        // title text data

        otpData?.title?.let { titleStr ->
            titleTV.setData(
                ZTextData.build(
                    viewType = 56,
                    textData = titleStr,
                    color = R.color.sushi_grey_900
                )
            )
        } ?: run {
            titleTV.visibility = View.GONE
        }

        // subtitle text data

        otpData?.subtitle?.let { subtitleStr ->
            subtitleTV.setData(
                ZTextData.build(
                    viewType = 13,
                    textData = subtitleStr,
                    color = R.color.sushi_grey_700
                )
            )
        } ?: run {
            subtitleTV.visibility = View.GONE
        }

        // let runs even when otpSnippetData is null, so the inner ?.let is what skips the setup in
        // that case.
        otpData?.otpSnippetData.let { otpSnippet ->
            otpSnippet?.let {
                // waitingTime is only assigned here, so every countdown started before this line,
                // or when otpSnippetData is absent, uses the 30-second (30_000L) fallback.
                waitingTime = it.waitingTime ?: 30
                // With no length the field shows 6 boxes. Only the type "numeric" gives a number
                // keypad; any other value, null included, allows plain text.
                otpEditText.numItems = it.length ?: 6
                otpEditText.inputType =
                    if (it.type == "numeric") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
                it.otpButtonData?.let { buttonData ->
                    val countdownText = buttonData.text
                    otpButtonSubtext = buttonData.subtext

                    // start countdown for first time
                    otpViewModel.startCountDown(waitingTime?.times(1000)?.toLong() ?: 30_000L)
                }
            }
        }

        // request focus for otp enter
        otpEditText.requestFocus()
        // Focus is requested first so that showSoftInput has a focused view to open the keyboard
        // for. The non-null cast throws if the service is not available.
        otpEditText.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ).let {
            val imm: InputMethodManager = it as InputMethodManager
            imm.showSoftInput(
                otpEditText, InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * In order, the dismiss view is tracked, the activity gets dismissData's click action
     * (possibly null), the countdown restarts, and the superclass dismisses. The keyboard is
     * hidden last, only while the activity is still alive.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        tracker?.trackViewWithDefaults(otpData?.dismissData)
        (activity as? GenericFormDismissListener)?.onDismissAction(otpData?.dismissData?.clickAction)
        otpViewModel.startCountDown(waitingTime?.times(1000)?.toLong() ?: 30_000L)
        super.onDismiss(dialog)

        if (isAdded && activity?.let { !it.isFinishing && !it.isDestroyed } == true) {
            hideKeyboard()
        }
    }

    companion object {
        /**
         * An enabled "solid" button gets white 600 text on theme 600, and an enabled button of
         * another type gets theme 600 text. A disabled button gets grey 300 on grey 100, and a
         * null text falls back to "Submit".
         */
        internal fun setupButton(
            button: ZButtonWithLoader,
            isButtonEnabled: Boolean,
            type: String,
            size: String,
            text: String?
        ) {
            val buttonData = ButtonData().apply {
                this.type = type
                this.size = size
                this.text = text ?: "Submit"
                color = if (isButtonEnabled) {
                    ColorData(if (this.type == "solid") "white" else "theme", "600")
                } else {
                    ColorData(
                        "grey",
                        "300"
                    )
                }

                this.bgColor = if (isButtonEnabled) {
                    ColorData(
                        "theme",
                        "600"
                    )
                } else {
                    ColorData(
                        "grey",
                        "100"
                    )
                }
            }
            ZButtonWithLoader.updateButtonData(button, buttonData)
        }

        // The same, for callbacks outside the sheet.
        @JvmName("hideSheetKeyboard")
        fun hideKeyboard(sheet: BaseOTPBottomSheet) = sheet.hideKeyboard()

        /**
         * To hide the keyboard
         * from the current context
         */
        private fun BaseOTPBottomSheet.hideKeyboard() {
            // A null context makes the cast to a non-null InputMethodManager throw; the catch logs
            // that through Jumbo instead of crashing.
            try {
                val imm = context
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
            } catch (e: Exception) {
                Jumbo.logException(e)
            }
        }
    }
}
