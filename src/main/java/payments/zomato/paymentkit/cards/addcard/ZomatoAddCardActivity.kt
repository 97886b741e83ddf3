/*
 * Runs the add-card screen. onCreate binds the views, hands this page to AddCardPresenter as its
 * view along with the intent extras, and starts the first request with the loader on and the
 * button off. Every edit to any of the four fields re-matches the card type and re-checks all
 * input. A submit builds a ZomatoCard for the presenter to tokenise. The presenter answers through
 * the AddCardView overrides below, and both showCard and populateFromBundle end the page with
 * RESULT_OK.
 */
package payments.zomato.paymentkit.cards.addcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.request.ZomatoCard
import payments.zomato.paymentkit.cards.response.AddCardButtonData
import payments.zomato.paymentkit.cards.response.CardValidationModel
import payments.zomato.paymentkit.ui.BindingAdapters

/**
 * The add card page: the payment server says which card types it takes; the number typed is
 * matched to one, checked (length, Luhn) and, on submit, tokenised and saved through
 * AddCardPresenter. The saved card goes back to the caller as the activity's result.
 */
class ZomatoAddCardActivity : PaymentsBaseActivity(), AddCardView {

    /**
     * Assigned in onCreate before the text watchers and the click listener are attached, so those
     * handlers always find it set.
     */
    private lateinit var presenter: AddCardPresenter
    /**
     * The views are nullable and every use goes through ?., so a layout without one of these ids
     * leaves that part inert instead of crashing.
     */
    private var numberField: EditText? = null
    private var nameField: EditText? = null
    private var expiryField: EditText? = null
    private var cvvField: EditText? = null
    private var cardNameView: ZTextView? = null
    private var cardTypeView: ZTextView? = null
    private var issuerView: ZTextView? = null
    private var errorView: ZTextView? = null
    private var logoView: ImageView? = null
    private var secureBadge: View? = null
    private var submitButton: ZButtonWithLoader? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_zomato_add_card)
        numberField = findViewById(R.id.add_card_number)
        nameField = findViewById(R.id.add_card_name)
        expiryField = findViewById(R.id.add_card_expiry)
        cvvField = findViewById(R.id.add_card_cvv)
        cardNameView = findViewById(R.id.add_card_title)
        cardTypeView = findViewById(R.id.add_card_type)
        issuerView = findViewById(R.id.add_card_issuer)
        errorView = findViewById(R.id.add_card_error)
        logoView = findViewById(R.id.add_card_logo)
        secureBadge = findViewById(R.id.add_card_secure_badge)
        submitButton = findViewById(R.id.add_card_submit)

        // When the intent carries no extras, an empty Bundle is passed, so the presenter always
        // receives a bundle.
        presenter = AddCardPresenter(this, intent.extras ?: Bundle())
        setButtonEnabled(false)
        // One watcher serves all four fields, so an edit to any of them re-runs the card-type
        // match and the full input check.
        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = onInputChanged()
        }
        listOf(numberField, nameField, expiryField, cvvField).forEach { it?.addTextChangedListener(inputWatcher) }
        submitButton?.setOnClickListener { submit() }

        // The loader stays on until a callback that ends it, such as showMessage, showNumberError
        // or populateFromBundle.
        setLoading(true)
        presenter.submitPaymentMethod(RETRIES, PAYMENT_METHOD_TYPE)
    }

    /**
     * Clears the last error, re-derives the card type, then sets the button.
     * presenter.cardTypeData must be written before hasValidInput runs, because the CVV check
     * reads it. If no type matches, or validationModel has not arrived yet, matched is null and
     * the CVV falls back to 3 or 4 digits.
     */
    private fun onInputChanged() {
        errorView?.visibility = View.GONE
        val digits = AddCardPresenter.digitsOnly(numberField?.text?.toString().orEmpty())
        // The card type is the first accepted type whose pattern the typed digits match.
        val matched = presenter.validationModel?.validCardTypes
            ?.mapNotNull { it.cardTypeData }
            ?.firstOrNull { it.matches(digits) }
        presenter.cardTypeData = matched
        showCardType(matched?.type)
        setButtonEnabled(hasValidInput())
    }

    /**
     * Checks the input again and returns silently when it fails. expiry() cannot be null once
     * hasValidInput has passed; the elvis return only unpacks the pair. Spaces and separators are
     * stripped from the number, and the name is trimmed.
     */
    private fun submit() {
        if (!hasValidInput()) return
        hideKeyboard()
        val (month, year) = expiry() ?: return
        val card = ZomatoCard().apply {
            setFirstName(nameField?.text?.toString()?.trim())
            setAllDigits(AddCardPresenter.digitsOnly(numberField?.text?.toString().orEmpty()))
            setCardExpiryMonth(month)
            setCardExpiryYear(year)
            cvv = cvvField?.text?.toString()
        }
        presenter.tokenizeCard(card, RETRIES)
    }

    /** The expiry typed as MM/YY (or MMYY), as month and year; null when it is not a date. */
    private fun expiry(): Pair<String, String>? {
        // Every non-digit is dropped first. For example, "07/27" becomes "0727", which gives month
        // "07" and year "2027".
        val digits = AddCardPresenter.digitsOnly(expiryField?.text?.toString().orEmpty())
        // Examples: "7/27" leaves three digits and "07/2027" leaves six, so both are rejected
        // here.
        if (digits.length != 4) return null
        val month = digits.substring(0, 2)
        // A month outside 1..12 is rejected, so "13/27" gives null.
        if ((month.toIntOrNull() ?: 0) !in 1..12) return null
        return month to "20" + digits.substring(2)
    }

    override fun hasValidInput(): Boolean {
        val number = numberField?.text?.toString().orEmpty()
        val cvvLength = presenter.cardTypeData?.cvvLength
        val cvv = cvvField?.text?.toString().orEmpty()
        // All four checks must pass. The presenter checks the number for the page's source. With a
        // known type, the CVV must match its length exactly: a type with cvvLength 4 rejects
        // "123".
        return presenter.validateCardNumber(number, presenter.source) &&
            !nameField?.text?.toString().isNullOrBlank() &&
            expiry() != null &&
            (if (cvvLength != null) cvv.length == cvvLength else cvv.length in 3..4)
    }

    /**
     * RESULT_OK is set even when card is null, and the page finishes at once, so the result
     * reaches the caller.
     */
    override fun showCard(card: ZCard?) {
        // The tokenised card goes back to the caller as it is.
        setResult(Activity.RESULT_OK, Intent().putExtra("tokenisation_card_object", card))
        finish()
    }

    override fun showCardName(cardName: String?) {
        BindingAdapters.setText(cardNameView, cardName, null)
    }

    /**
     * A non-null model needs nothing here, because onInputChanged reads the accepted types later
     * from presenter.validationModel.
     */
    override fun showValidation(cardValidationModel: CardValidationModel?) {
        // Without the accepted card types no number can be checked, so the page cannot go on.
        if (cardValidationModel == null) {
            showMessage(getString(R.string.payments_add_card_unavailable))
            setButtonEnabled(false)
        }
    }

    override fun showCardType(cardType: String?) {
        BindingAdapters.setText(cardTypeView, cardType, null)
    }

    override fun showLogo(logoUrl: String?) {
        BindingAdapters.loadImage(logoView, logoUrl)
    }

    override fun showIssuer(issuer: String?) {
        BindingAdapters.setText(issuerView, issuer, null)
    }

    override fun setButtonEnabled(buttonEnabled: Boolean) {
        submitButton?.setButtonEnabled(buttonEnabled)
    }

    override fun setSecureBadgeVisibility(status: Int) {
        secureBadge?.visibility = status
    }

    override fun hideKeyboard() {
        // With no focused view there is no window token, so nothing is hidden.
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun setButtonData(addCardButtonData: AddCardButtonData?) {
        // A missing text keeps the button's current label.
        addCardButtonData?.text?.let { submitButton?.setText(it) }
    }

    override fun setLoading(loading: Boolean) {
        submitButton?.showLoader(shouldShow = loading)
    }

    /**
     * Stops the loader first, so the page leaves the loading state before the toast shows.
     */
    override fun showMessage(message: String?) {
        setLoading(false)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The error stays visible until the next edit, when onInputChanged hides it.
     */
    override fun showNumberError(error: String?) {
        setLoading(false)
        BindingAdapters.setText(errorView, error, null)
        errorView?.visibility = View.VISIBLE
    }

    /**
     * Tokenise errors use the same error line under the number field.
     */
    override fun showTokenizeError(message: String?) {
        showNumberError(message)
    }

    override fun populateFromBundle(bundle: Bundle?) {
        // The saved card (and the tokenised one) go back to the caller in the result's extras.
        setLoading(false)
        // A null bundle still ends the page with RESULT_OK, but with no extras.
        setResult(Activity.RESULT_OK, Intent().apply { bundle?.let { putExtras(it) } })
        finish()
    }

    companion object {
        /**
         * Passed both to the first request and to tokenizeCard.
         */
        private const val RETRIES = 3
        private const val PAYMENT_METHOD_TYPE = "card"

        /** The tracking source: opened from the saved payment methods page ("1") or while paying. */
        @JvmStatic
        fun pageSource(paymentSettingsPage: String?): String =
            if (paymentSettingsPage == "1") "payment_settings" else "payment_options"

        /**
         * Returns the same mapping as pageSource for every input: only "1" gives
         * "payment_settings", and anything else, null included, gives "payment_options".
         */
        @JvmStatic
        fun settingsPageSource(paymentSettingsPage: String?): String = pageSource(paymentSettingsPage)
    }
}
