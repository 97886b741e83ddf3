package payments.zomato.paymentkit.linkpaytm

import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.application.zomato.district.R
import com.zomato.commons.common.RepositoryNeverInitializedException
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import java.util.regex.Pattern
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.CreateWalletFragment

class LinkWalletActivity : PaymentsBaseActivity(), LinkWalletView {

    /**
     * The presenter of the activity
     */
    var presenter: LinkWalletPresenter? = null

    /**
     * the views in the layout
     */
    var views: LinkWalletViews? = null

    /**
     * The model of the activity
     */
    var walletModel: LinkWalletModel? = null
    var paymentMethodRequest: PaymentMethodRequest? = null
    var intentExtras: Bundle? = null
    var showOtpDirectly = false
    var trackId: String? = null
    var otpMessage: String? = null
    var emailFocused = false

    /**
     * Helper class defining the view of the activity
     */
    inner class LinkWalletViews {
        /**
         * The continue button in the activity
         */
        val continueButton: ZButton

        /**
         * The email input field
         */
        val emailInput: ZTextInputField

        /**
         * The phone number input field
         */
        val phoneInput: ZTextInputField

        /**
         * The parent layout of the activity
         */
        val parentLayout: View
        val countryFlag: ZRoundedImageView
        val countryCode: ZTextView
        val pageDescription: ZTextView

        init {
            continueButton = findViewById(R.id.renamedcontinue_button)
            emailInput = findViewById(R.id.renamedemail_edit_text)
            phoneInput = findViewById(R.id.renamedmobile_edit_text)
            parentLayout = findViewById(R.id.renamedparent_layout)
            countryFlag = findViewById<View>(R.id.countryFlag) as ZRoundedImageView
            countryCode = findViewById(R.id.countryCode)
            pageDescription = findViewById(R.id.page_description)
        }
    }

    /**
     * The Continue button listener for the view
     */
    inner class ContinueClickListener : View.OnClickListener {

        /**
         * The onClick interface for the click listener
         *
         * @param view the view clicked on
         */
        override fun onClick(view: View) {
            PaymentTracker.trackEvent("SDKWalletLinkingContinueTapped")
            (presenter!!.view as LinkWalletActivity).showCreateWalletFragment()
        }

    }

    /**
     * The email input field text watcher
     */
    inner class EmailTextWatcher

    /**
     * Public constructor of EmailTextWatcher
     *
     * @param editText The Edittext which will be watched by the class
     */
    (editText: EditText) : TextWatcher {

        /**
         * The before text changed implementation of the interface
         *
         * @param s     the editable text
         * @param start the start position
         * @param count the no of chars replaced
         * @param after the no of chars added
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * The text changed implementation of the interface
         *
         * @param s      the editable text
         * @param start  the start position
         * @param before the no of chars replaced
         * @param count  the no of chars added
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * The after text changed implementation of the interface
         *
         * @param s the changed text
         */
        override fun afterTextChanged(s: Editable) {
            if (presenter == null)
                return
            val emailAddress = s.toString()
            // Accepts local@domain where the domain allows letters, digits, dots and hyphens only;
            // "a@b" matches, while "a@b_c" and an empty string do not.
            val pattern = Pattern.compile("^[a-zA-Z0-9_!#\$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+\$")
            val matcher = pattern.matcher(emailAddress)
            if (matcher.matches()) {

                val view = presenter!!.view
                if (view != null) {
                    val linkWalletActivity = view as LinkWalletActivity

                    if (linkWalletActivity.views != null) {
                        // An empty error string is what clears the error shown for an invalid
                        // address.
                        linkWalletActivity.views!!.emailInput.setError("")
                    }

                    val phone = linkWalletActivity.presenter ?: return
                    val phoneDigits = linkWalletActivity.views!!.phoneInput.getEditText().text.toString()
                    // Continue is enabled only when the email is valid and the phone field holds
                    // at least one character; no digit check is done.
                    if (phoneDigits.length >= 1) {

                        val phoneView = phone.view
                        if (phoneView != null) {
                            val activity = phoneView as LinkWalletActivity
                            if (activity.views != null) {
                                activity.views!!.continueButton.isEnabled = true
                                activity.views!!.continueButton.isClickable = true
                            }
                        }
                    }
                }
            } else {

                val view = presenter!!.view
                if (view != null) {
                    val linkWalletActivity = view as LinkWalletActivity
                    // An invalid email always disables Continue, whatever the phone field holds.
                    linkWalletActivity.disableContinueButton()
                    if (linkWalletActivity.views != null) {
                        val errorString = linkWalletActivity.applicationContext
                                .resources
                                .getString(R.string.renamedpayments_link_wallet_email_error)
                        linkWalletActivity.views!!.emailInput.setError(errorString)
                    }
                }
            }
        }
    }

    /**
     * disable continue button of link wallet activity
     */
    fun disableContinueButton() {
        // Local copy allows a smart cast, since the mutable property could otherwise change
        // between check and use.
        val views = views
        if (views != null) {
            views.continueButton.isEnabled = false
            views.continueButton.isClickable = false
        }
    }

    /**
     * The phone number field text watcher
     */
    inner class PhoneTextWatcher

    /**
     * The public constructor of PhoneTextWatcher
     *
     * @param editText the Edittext which will be watched by the class
     */
    (editText: EditText) : TextWatcher {

        /**
         * The before text changed implementation of the interface
         *
         * @param s     the editable text
         * @param start the start position
         * @param count the no of chars replaced
         * @param after the no of chars added
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * The on text changed implementation of the interface
         *
         * @param s      the changed text
         * @param start  the start position
         * @param before the no of chars replaced
         * @param count  the no of chars added
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * The after text changed implementation of the interface
         *
         * @param s The editable text to be checked
         */
        override fun afterTextChanged(s: Editable) {
            if (presenter == null)
                return
            val phone = s.toString()
            // Any non-empty text counts; the content is not checked to be numeric.
            val phoneHasDigits = phone.length >= 1
            if (phoneHasDigits) {

                val view = presenter!!.view
                if (view != null) {
                    val linkWalletActivity = view as LinkWalletActivity
                    val emailPresenter = linkWalletActivity.presenter ?: return
                    val emailAddress = linkWalletActivity.views!!.emailInput.getEditText().text.toString()
                    // Same pattern as the email watcher, so both watchers agree on when Continue
                    // may be enabled.
                    val pattern = Pattern.compile("^[a-zA-Z0-9_!#\$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+\$")
                    val matcher = pattern.matcher(emailAddress)
                    if (matcher.matches()) {
                        val linkWalletView = emailPresenter.view
                        if (linkWalletView != null) {
                            val linkWalletActivity1 = linkWalletView as LinkWalletActivity
                            if (linkWalletActivity1.views != null) {
                                linkWalletActivity1.views!!.continueButton.isEnabled = true
                                linkWalletActivity1.views!!.continueButton.isClickable = true
                            }
                        }
                    }
                }
            } else {

                val view = presenter!!.view
                if (view != null) {
                    val linkWalletActivity = view as LinkWalletActivity
                    // Clearing the phone disables Continue even if the email is valid.
                    linkWalletActivity.disableContinueButton()
                }
            }
        }
    }

    /**
     * Used to set up listeners on views
     *
     * @param views The container for all the views in the screen
     */
    fun setupListeners(views: LinkWalletViews) {
        views.continueButton.setOnClickListener(ContinueClickListener())
        views.emailInput.editText.addTextChangedListener(EmailTextWatcher(views.emailInput.editText))
        views.phoneInput.editText.addTextChangedListener(PhoneTextWatcher(views.phoneInput.editText))

        // emailFocused pairs each focus gain with one "entered" event on focus loss, so losing
        // focus without having gained it first sends nothing.
        views.emailInput.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    emailFocused = true
                    if (views.emailInput.editText.text != null) {
                        PaymentTracker.trackEvent("SDKWalletLinkingEmailTapped")
                    }
                } else {
                    if (emailFocused) {
                        if (views.emailInput.editText.text != null) {
                            emailFocused = false
                            // The entered email text is sent to tracking as the event value.
                            PaymentTracker.trackEventWithValue("SDKWalletLinkingEmailEntered", views.emailInput.editText.text.toString())
                        }
                    }
                }
            }
        })

        views.phoneInput.setOnFocusChangeListener(PhoneFocusListener(views))
    }

    /**
     * Called to populate the fields when it is initially created
     *
     * @param linkPaytmModel the model containing the data which is to be populated
     */
    fun populateFields(linkPaytmModel: LinkWalletModel?) {
        if (linkPaytmModel == null) {
            return
        }
        // Values from the payment method request take priority over the model; the model is used
        // only when the request or its field is null.
        if (paymentMethodRequest != null && paymentMethodRequest!!.email != null) {
            views!!.emailInput.editText.setText(paymentMethodRequest!!.email)
        } else {
            views!!.emailInput.editText.setText(linkPaytmModel.email)
        }
        if (!TextUtils.isEmpty(linkPaytmModel.walletName)) { // null check already being done
            val text = String.format(applicationContext.resources
                    .getString(R.string.renamedpayment_wallet_email_hint), linkPaytmModel.walletName!!.uppercase())
            views!!.emailInput.setHint(text)
        }
        if (paymentMethodRequest != null && paymentMethodRequest!!.phone != null) {
            views!!.phoneInput.editText.setText(paymentMethodRequest!!.phone)
        } else {
            views!!.phoneInput.editText.setText(linkPaytmModel.phone)
        }
        // Postpaid wallets get account-style header and subtitle; every other category gets
        // wallet-style text.
        if ("postpaid_wallets" == linkPaytmModel.paymentCategory) {
            setPageTitle(String.format(applicationContext.resources
                    .getString(R.string.renamedpayments_account_header_title),
                    linkPaytmModel.walletName))
            views!!.pageDescription.text = applicationContext.resources.getString(R.string.renamedpayments_link_account_header_subtitle)
        } else {
            setPageTitle(String.format(applicationContext.resources
                    .getString(R.string.renamedpayments_wallet_header_title),
                    linkPaytmModel.walletName))

            views!!.pageDescription.text = applicationContext.resources.getString(R.string.renamedpayments_link_wallet_header_subtitle)

        }
        // Every populate, including the refill after a country pick, issues a new FreeCharge
        // context request with an empty form body.
        PaymentKitConfig.paymentsService.getFreeChargeContext(FormBody.Builder().build())
                .enqueue(LinkWalletCallback(presenter!!))
    }

    /**
     * Used to display the next screen
     */
    fun showCreateWalletFragment() {
        // Copies the current field text into the model first so the fragment receives what the
        // user typed, not the values it was launched with.
        if (walletModel != null) {
            walletModel!!.phone = views!!.phoneInput.editText.text.toString()
            walletModel!!.email = views!!.emailInput.editText.text.toString()
        }
        try {
            val fragment: Fragment = CreateWalletFragment()
            val args = Bundle()
            if (walletModel != null) {
                // Without a model the fragment gets no "linkwalletmodel" argument; the OTP values
                // are always passed, possibly as null.
                args.putSerializable("linkwalletmodel", walletModel)
            }
            args.putBoolean("show_otp_directly", showOtpDirectly)
            args.putString("track_id", trackId)
            args.putString("otp_message", otpMessage)
            fragment.arguments = args
            fragmentManager.beginTransaction().replace(R.id.renamedfragment_container, fragment).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1037 carries a country pick; the ISD code arrives as an int and is stored
        // as its decimal string, e.g. 91 becomes "91", then the page is refilled while keeping
        // the email and phone already typed.
        if (requestCode == 1037 && resultCode == RESULT_OK) {
            walletModel!!.countryId = data!!.extras!!.getInt("country_id")
            walletModel!!.countryIsdCode = "" + data.extras!!.getInt("country_isd_code")
            val typedEmail = views!!.emailInput.editText.text.toString()
            val typedPhone = views!!.phoneInput.editText.text.toString()
            populateFields(walletModel)
            views!!.emailInput.editText.setText(typedEmail)
            views!!.phoneInput.editText.setText(typedPhone)
        }
    }

    override fun onBackPressed() {
        // finish() only marks the activity to close; tracking, keyboard hiding and the default
        // back handling below still run.
        if (showOtpDirectly) {
            finish()
        }
        PaymentTracker.trackEvent("SDKWalletLinkingBackTapped")
        ActivityUtils2.hideKeyboard(this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_link_paytm)

        intentExtras = intent.extras

        presenter = LinkWalletPresenter(this)
        views = LinkWalletViews()
        val extras = intent.extras
        if (extras != null) {
            paymentMethodRequest = intent.extras!!.getSerializable("payment_method_request") as PaymentMethodRequest?
        } else {
            paymentMethodRequest = null
        }

        // An OTP-auth launch hides the entry form and opens the wallet fragment at once, returning
        // before listeners are set up or fields are filled.
        if (intentExtras != null && intentExtras!!.containsKey("auth_type_otp") && intentExtras!!.getBoolean("auth_type_otp")) {
            (presenter!!.view as LinkWalletActivity).views!!.parentLayout.visibility = View.GONE
            trackId = intentExtras!!.getString("track_id")
            otpMessage = intentExtras!!.getString("otp_message")
            showOtpDirectly = true
            (presenter!!.view as LinkWalletActivity).showCreateWalletFragment()
            return

        } else if (intentExtras != null && intentExtras!!.containsKey("link_wallet_model") && intentExtras!!.getSerializable("link_wallet_model") != null) {
            walletModel = intentExtras!!.getSerializable("link_wallet_model") as LinkWalletModel
            populateFields(walletModel)
            setupListeners(views!!)
            // A passed-in model missing either email or phone starts with Continue disabled until
            // the text watchers re-enable it.
            if (TextUtils.isEmpty(walletModel!!.email) || TextUtils.isEmpty(walletModel!!.phone)) {
                disableContinueButton()
            }
        } else if (intentExtras != null && intentExtras!!.containsKey("WALLET_PHONE_NO") && intentExtras!!.getString("WALLET_PHONE_NO") != null) {
            try {
                walletModel = presenter!!
                        .createModel(intentExtras!!)
                walletModel!!.setPhone(intentExtras!!.getString("WALLET_PHONE_NO"))
                otpMessage = intentExtras!!.getString("otp_message")
                views!!.phoneInput.editText.setText(intentExtras!!.getString("WALLET_PHONE_NO"))
                showCreateWalletFragment()

            } catch (e: RepositoryNeverInitializedException) {
                finish()
            }

        } else {
            try {
                walletModel = presenter!!.createModel(intentExtras)
                // Amazon Pay and Amazon Pay Later skip the entry form and go straight to the
                // wallet fragment, so listeners are never attached for them.
                if ("amazon_pay" == walletModel!!.walletType || "amazon_pay_later" == walletModel!!.walletType) {
                    (presenter!!.view as LinkWalletActivity).showCreateWalletFragment()
                } else {
                    populateFields(walletModel)
                    setupListeners(views!!)
                }
                var email: String? = null
                var phone: String? = null
                if (paymentMethodRequest != null) {
                    email = paymentMethodRequest!!.email
                    phone = paymentMethodRequest!!.phone
                }
                // Here the button state follows the payment method request, not the model, so a
                // request without both email and phone disables Continue even if the model filled
                // them.
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(phone)) {
                    disableContinueButton()
                }

            } catch (e: RepositoryNeverInitializedException) {
                finish()
            }

        }
    }
}
