/*
 * Runs the CVV entry screen for re-caching a saved card. onCreateView builds the binding first.
 * onActivityCreated then reads the card model from the arguments, creates a fragment-scoped
 * CardCVVViewModel, sets up the click listeners and tracking, draws the optional top banner and
 * attaches observers to the view model's streams. Typed CVV digits go into the view model's
 * cvvText, and answers from the alert box come back through AlertBoxListener into isAlertAccepted.
 * Both lateinit properties must be assigned before anything reads them.
 */
package payments.zomato.paymentkit.cards.recachecard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.edition.login.ui.fragment.AccordionBottomButtonListener
import com.application.edition.login.ui.fragment.LoginFragmentClickListener2
import com.application.zomato.district.R
import com.application.zomato.eduikit.toast.ToastActionClickListener
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetDataObserver
import com.zomato.android.zcommons.genericbottomsheet.FragmentEventObserver
import com.zomato.android.zcommons.genericbottomsheet.FragmentObserver
import com.zomato.android.zcommons.genericbottomsheet.FragmentTextObserver
import com.zomato.android.zcommons.genericbottomsheet.FragmentObserver2
import com.zomato.android.zcommons.genericbottomsheet.GenericSheetObserver
import com.zomato.chatsdk.activities.FragmentDataObserver
import com.zomato.dining.search.view.SearchFragmentObserver
import com.zomato.dining.search.view.CallbackDispatcher
import com.zomato.dining.search.view.CvvResultObserver
import com.zomato.dining.search.view.StateUpdateObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel
import payments.zomato.paymentkit.databinding.CardCVVBinding
import payments.zomato.paymentkit.databinding.CardCvvBindingImpl
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.BindingAdapters
import payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditText
import payments.zomato.paymentkit.ui.utils.resolveColor

class CardCVVFragment : Fragment(), AlertBoxFragment.AlertBoxListener {
    /**
     * Assigned in onActivityCreated, so code that runs earlier, such as the back callback
     * registered in onAttach, must not read it yet.
     */
    lateinit var viewModel: CardCVVViewModel

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onActivityCreated, so the
     * binding is ready when the listeners and banner are set up.
     */
    lateinit var binding: CardCVVBinding

    companion object {
    }

    /**
     * The answer is recorded before the view model is notified, so onAlertActionSelected reads
     * isAlertAccepted as true.
     */
    override fun onPositiveButtonClicked() {
        viewModel.isAlertAccepted.setValue(true)
        viewModel.onAlertActionSelected()
    }

    /**
     * This follows the same order as the positive path, with false recorded as the answer.
     */
    override fun onNegativeButtonClicked() {
        viewModel.isAlertAccepted.setValue(false)
        viewModel.onAlertActionSelected()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as PaymentsBaseActivity).setPageTitle(resources.getString(R.string.payments_enter_cvv))

        val repo = CardRecacheRepository(PaymentKitConfig.winecellarService)

        // The model arrives serialized under "recache_card_model". A missing argument bundle makes
        // requireArguments throw, and a missing entry fails the non-null cast.
        val data = requireArguments().getSerializable("recache_card_model") as CardRecacheModel
        val factory = CardCVVViewModelFactory(this, data, repo, requireActivity().application)
        // The view model is scoped to this fragment. The factory is used only when no
        // CardCVVViewModel exists yet for this owner, so a recreated fragment gets the existing
        // instance.
        viewModel = ViewModelProvider(this, factory).get(CardCVVViewModel::class.java)
        // Card id holder shared with the click listener
        val cardIdRef = Ref.ObjectRef<String?>()
        // This is null when zCard is null. Otherwise it is the card id converted to text, which is
        // used both for tracking and for the shared ref.
        val cardId = data.zCard?.let { data.zCard.cardId.toString() }
        cardIdRef.element = cardId

        // Tracking
        PaymentTracker.trackEvent("SDKEnterCVVLoaded", cardId, data.amount, source = data.source)

        // Hands the view model to the layout's binding expressions. Together with the lifecycle
        // owner set in onCreateView, this lets bound LiveData values refresh the views.
        binding.setViewModel(viewModel)
        // The proceed button starts out of its loading state.
        binding.proceedButton.setLoading(shouldShow = false)

        // The listener gets the ref rather than the string, and the ref's element is already
        // filled in above.
        binding.secondaryButton.setOnClickListener(ToastActionClickListener(7, this, cardIdRef))

        binding.proceedButton.setOnClickListener(AccordionBottomButtonListener(this, 9))

        // Top banner
        with(data.zCard.cardCvvDetails?.topBannerData) {
            // Without top banner data the banner is hidden. Otherwise it is shown with an optional
            // icon, the title text and a rounded background whose fill and stroke colours come
            // from the banner data.
            if (this != null) {
                binding.banner.visibility = View.VISIBLE
                // The icon is set only when the data carries an icon code, and it is always drawn
                // with the blue colour resource.
                iconData?.code?.let { code ->
                    binding.bannerIcon.setIconData(ZIconData.createWithDefaults(code = code, color = R.color.sushi_blue_500))
                }
                BindingAdapters.setText(binding.bannerTv, titleData?.text, null)
                binding.banner.setRoundedBackground(
                    backgroundColor = bgColor.resolveColor(),
                    cornerRadius = resources.getDimensionPixelSize(R.dimen.size_8).toFloat(),
                    strokeColor = borderColor.resolveColor(),
                    strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
            } else {
                binding.banner.visibility = View.GONE
            }
        }

        with(viewModel) {
            // Each page stream goes to the observer kind that reads its type (the first commit's
            // stream/observer names exist nowhere).
            title.observeWithOwner(viewLifecycleOwner, CallbackDispatcher(this@CardCVVFragment, 4))
            paymentState.observeWithOwner(viewLifecycleOwner, StateUpdateObserver(this@CardCVVFragment, 3))
            header.observeWithOwner(viewLifecycleOwner, FragmentObserver2(this@CardCVVFragment, 3))
            cvvHelpTitle.observeWithOwner(viewLifecycleOwner, CvvTextObserver(this@CardCVVFragment))
            consentToken.observeWithOwner(viewLifecycleOwner, GenericSheetObserver(this@CardCVVFragment, 4))
            cvvLength.observeWithOwner(viewLifecycleOwner, FragmentEventObserver(this@CardCVVFragment, 6))

            // Both partial updates and completed entries are written to cvvText, so the view model
            // holds the field's value after every change, including a null from onOtpUpdated.
            binding.cvvInput.setOtpListener(object : PaymentsOtpEditText.OtpListener {
                override fun onOtpUpdated(otp: String?) {
                    cvvText.setValue(otp)
                }

                override fun onOtpEntered(text: String) {
                    cvvText.setValue(text)
                }
            })
            recacheResult.observeWithOwner(viewLifecycleOwner, CvvResultObserver(this@CardCVVFragment, 5))
            bottomContainer.observeWithOwner(viewLifecycleOwner, SearchFragmentObserver(this@CardCVVFragment, 5))
            consentMessage.observeWithOwner(viewLifecycleOwner, FragmentObserver(this@CardCVVFragment, 4))
            popUp.observeWithOwner(viewLifecycleOwner, com.zomato.chatsdk.activities.FragmentEventObserver(this@CardCVVFragment, 5))
            binding.secondaryButton.setOnClickListener(LoginFragmentClickListener2(this@CardCVVFragment, 9))
            submitButton.observeWithOwner(viewLifecycleOwner, FragmentDataObserver(this@CardCVVFragment, 5))
            bottomButton.observeWithOwner(viewLifecycleOwner, com.zomato.dining.search.view.FragmentEventObserver(this@CardCVVFragment, 4))
            loadingState.observeWithOwner(viewLifecycleOwner, FragmentTextObserver(this@CardCVVFragment, 3))
            isProceedEnabled.observeWithOwner(viewLifecycleOwner, BottomSheetDataObserver(this@CardCVVFragment, 5))
        }

        // Focus moves to the CVV field and the keyboard is requested on the fragment's root view.
        // If that view is null, the keyboard request is skipped.
        binding.cvvInput?.requestFocus()
        view?.run {
            val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragmentActivity = activity
        // The back callback is registered only while the host activity is neither finishing nor
        // destroyed. Because this fragment is passed as its lifecycle owner, the dispatcher
        // removes the callback when the fragment is destroyed.
        if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
            activity?.onBackPressedDispatcher
                    ?.addCallback(this, object : OnBackPressedCallback(true) {

                        /**
                         * Callback for when the back press is handled.
                         */
                        override fun handleOnBackPressed() {
                            // Logs the back tap with the card id and source taken from the view
                            // model's model, so the view model must already exist by then.
                            PaymentTracker.trackEvent(
                                "SDKEnterCVVBackTapped",
                                viewModel.cardRecacheModel.zCard.cardId.toString(),
                                source = viewModel.cardRecacheModel.source
                            )
                            // Back finishes the whole host activity instead of popping only this
                            // fragment.
                            fragmentActivity.finish()
                        }

                    })
        }
    }

    /**
     * The layout is inflated without attaching it to the container, and the fragment manager adds
     * the returned root view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            // The kit has no generated binding mapper, so the hand-written binding is built directly.
            CardCvvBindingImpl(null, inflater.inflate(R.layout.payments_card_cvv_fragment, container, false))
                    .also { binding = it }
                    .run {
                        // Setting the lifecycle owner lets LiveData expressions in the layout
                        // observe and update the views.
                        setLifecycleOwner(this@CardCVVFragment)
                        root
                    }
}
