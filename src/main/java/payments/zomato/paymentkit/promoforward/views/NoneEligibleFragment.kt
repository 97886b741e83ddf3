/*
 * Shows a bottom sheet listing payment options that can be added, then passes the card or wallet
 * the user adds back to the host activity. newInstance puts the page data in the arguments, and
 * onCreate reads it into the request and section fields. onCreateView and onViewCreated inflate
 * the layout and look up the views. onActivityCreated then builds the view model from those fields
 * and wires the adapter and observers. Link and add actions either call the repository directly or
 * start an activity with request code 100 or 101. onActivityResult sets the host activity's result
 * and finishes it; dismissing the sheet or going back also finishes it.
 */
package payments.zomato.paymentkit.promoforward.views

import payments.zomato.paymentkit.common.PaymentHeaders
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsSheetTouchListener
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type12.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonParseException
import com.zomato.android.zcommons.genericbottomsheet.FragmentEventObserver
import com.zomato.android.zcommons.genericbottomsheet.FragmentObserver
import com.zomato.android.zcommons.genericbottomsheet.TaggedObserver
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.search.view.PaymentFragmentObserver
import com.zomato.dining.search.view.SearchFragmentObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import okhttp3.FormBody
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity
import payments.zomato.paymentkit.cards.request.ZomatoCard
import payments.zomato.paymentkit.common.EventObserver
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethodsv2.Utils.ActionData2
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
import payments.zomato.paymentkit.promoforward.recyclerview.noneeligible.NoneEligibleAdapter
import payments.zomato.paymentkit.promoforward.viewmodels.NoneEligibleViewModel
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.ZWallet
import java.io.Serializable

class NoneEligibleFragment : BottomSheetDialogFragment() {

    /**
     * Lateinit and assigned in onViewCreated, which the fragment lifecycle runs before
     * onActivityCreated reads the views.
     */
    lateinit var titleView: ZTextView
    var crossButtonContainer: FrameLayout? = null
    lateinit var noneEligibleRV: RecyclerView
    var refreshProgressContainer: View? = null

    /**
     * Read from the arguments in onCreate and handed to the view model factory, so the fragment
     * needs arguments holding "page_data" before onActivityCreated runs.
     */
    lateinit var promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest
    lateinit var noneEligibleData: SectionDataItem
    /**
     * Nullable because the "bottom_sheet_data" key may be missing from the page data.
     */
    var bottomSheetData: BottomSheetData? = null
    lateinit var viewModel: NoneEligibleViewModel

    companion object {
        // The flow's page data goes in as the "page_data" bundle onCreate reads.
        @JvmStatic
        fun newInstance(pageData: Bundle): NoneEligibleFragment =
            NoneEligibleFragment().apply {
                arguments = Bundle().apply { putBundle("page_data", pageData) }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The factory lambda only runs when no view model exists for this owner yet, so a
        // recreated fragment keeps the existing instance and its data.
        viewModel = ViewModelProvider(this, LambdaViewModelFactory {
            NoneEligibleViewModel(
                noneEligibleData,
                bottomSheetData,
                resources,
                promoBasedPaymentMethodRequest
                )
        })[NoneEligibleViewModel::class.java]
        refreshProgressContainer?.setOnTouchListener(PaymentOptionsSheetTouchListener())
        // The adapter pulls its row listeners through ListenerProvider, so every click lands in
        // the view model from here.
        val noneEligibleAdapter = NoneEligibleAdapter(object: ListenerProvider {
            private val paymentOptionListener = object: PaymentOptionViewHolder.PaymentOptionListener {
                override fun onItemClick(view: View, item: PaymentOption) {}
                override fun onItemLongClick(view: View, item: PaymentOption) {
                    // A long press clears the selection only for add-card rows or for link-wallet
                    // rows of type amazon_pay or amazon_pay_later; other long presses do nothing.
                    if (item.action == "add_card" ||
                            (item.action == "link_wallet" &&
                                    (item.type == "amazon_pay" || item.type == "amazon_pay_later"))) {
                        viewModel.selectPaymentOption(null)
                    }
                }
                override fun onActionClick(item: PaymentOption) {
                    // Unlike a long press, a tap on the action clears the selection for every
                    // link_wallet type, not just the Amazon ones.
                    if (item.action == "add_card" || item.action == "link_wallet") {
                        viewModel.selectPaymentOption(null)
                    }
                }
            }
            private val expandableOptionListener = object: ExpandablePaymentOptionViewHolder.OnSubmitListener {
                override fun onSubmitted(expandedPaymentOptionItem: ExpandablePaymentOption) {
                    // Text typed into an expanded option becomes the selection's extra params; a
                    // null input is ignored and leaves the selection unchanged.
                    val extraParams = expandedPaymentOptionItem.inputText
                    if (extraParams != null) {
                        viewModel.selectPaymentOption(extraParams)
                    }
                }
            }
            override fun getPaymentOptionListener() = paymentOptionListener
            override fun getExpandableOptionListener() = expandableOptionListener
        })
        noneEligibleRV.adapter = noneEligibleAdapter
        // Closing the sheet is handled by a shared click handler instead of an inline lambda.
        crossButtonContainer?.setOnClickListener(ClickHandler(this, 11))
        viewModel.title.observeWithOwner(
            viewLifecycleOwner,
            FragmentEventObserver(this, 7)
        )
        viewModel.paymentOptionsLiveData.observeWithOwner(
            viewLifecycleOwner,
            TaggedObserver(noneEligibleAdapter, 5)
        )

        // The progress flag of a wallet being linked shows the refresh progress.
        viewModel.flagDataView.observeWithOwner(
            viewLifecycleOwner,
            SearchFragmentObserver(this, 6)
        )

        // EventObserver consumes each action once, so a rotation does not start the link or add
        // flow again.
        viewModel.actionLiveData.observeWithOwner(viewLifecycleOwner, EventObserver { actionData: ActionData2 ->
            when (actionData.action) {
                Actions.LINK_WALLET -> {
                    val extraParams = actionData.data as? Subtype
                    // Only simpl with version "2", amazon_pay and amazon_pay_later link in place
                    // through the repository. For example, simpl with version "1" or any other
                    // wallet takes the else branch and opens LinkWalletActivity.
                    if ((extraParams?.type == "simpl" && extraParams.version == "2") || extraParams?.type == "amazon_pay" || extraParams?.type == "amazon_pay_later") {
                        // The flag is raised before the request starts, so progress shows while
                        // addWallet runs.
                        viewModel.flagData.value = true
                        val builder = FormBody.Builder()
                        FormBodyUtils.addParam(builder, "type", extraParams?.type)
                        FormBodyUtils.addParam(builder, "phone", actionData.phoneNumber)
                        // The kit's own request headers go with it, as on the retry sheet.
                        val fetchParams = context?.let { PaymentHeaders.getHeaders(it) }
                        // If the fragment is detached, context is null and the request goes out
                        // with an empty header map.
                        viewModel.repository.addWallet(builder.build(), fetchParams ?: emptyMap())
                    } else {
                        val walletIntent = Intent(activity, LinkWalletActivity::class.java)
                        val bundleForWallet = Bundle()
                        // This branch casts without a null check, so actions that reach it must
                        // carry a Subtype.
                        val walletSubtype = actionData.data as Subtype
                        bundleForWallet.putSerializable("walletsubtype", walletSubtype)
                        if (actionData.phoneNumber != null) {
                            // The phone extra is added only when present, so LinkWalletActivity
                            // can tell "no number" apart from an empty one.
                            bundleForWallet.putSerializable("WALLET_PHONE_NO", actionData.phoneNumber as Serializable)
                        }
                        walletIntent.putExtras(bundleForWallet)
                        PaymentTracker.trackEvent(24, "SDKPromoPageAddPaymentMethodOpened", "wallet", walletSubtype.type, null, null)
                        // Request code 100 is matched in onActivityResult, which reads
                        // "linked_wallet" from the result.
                        startActivityForResult(walletIntent, 100)
                    }
                }
                Actions.ADD_CARD -> {
                    val extraParams = actionData.data as Subtype
                    val addCardIntent = Intent(activity, ZomatoAddCardActivity::class.java)
                    addCardIntent.putExtra("subtype", extraParams)
                    addCardIntent.putExtra("source", "promo_wall")
                    // The promo data goes with the add-card screen, and its result comes back
                    // under request code 101.
                    addCardIntent.putExtra("promo_data", promoBasedPaymentMethodRequest.promoData)
                    PaymentTracker.trackEvent(30, "SDKPaymentOptionsOpenCardAddition", null, null, null, null)
                    startActivityForResult(addCardIntent, 101)
                }
                else -> Unit
            }
        })

        // This observer uses the fragment as lifecycle owner rather than viewLifecycleOwner, so it
        // stays active for as long as the fragment is, not just its view.
        viewModel.navigationLiveData.observeWithOwner(
            this, PaymentFragmentObserver(this, 4)
        )

        // A failed link's message is shown as a toast.
        viewModel.statusMessageView.observeWithOwner(
            viewLifecycleOwner,
            FragmentObserver(this, 5)
        )

        // Messages about the linked-wallet result are handled by a dedicated observer bound to
        // this fragment.
        viewModel.messageLiveData.observeWithOwner(
            viewLifecycleOwner,
            LinkedWalletResultObserver(this)
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the adjustment until after this method returns and the view is laid out,
        // so it measures the finished sheet.
        view.post(BottomSheetHeightAdjuster(this, view))
        titleView = view.findViewById(R.id.title)
        crossButtonContainer = view.findViewById(R.id.cross_button_container)
        noneEligibleRV = view.findViewById(R.id.none_eligible_rv)
        refreshProgressContainer = view.findViewById(R.id.refresh_progress_container)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 14 (the Amazon Pay sign-in) is handed to the view model; this fragment itself only launches 100
        // (wallet link) and 101 (card add).
        if (requestCode == 14) {
            // The view model handles this request itself, whatever the result code.
            viewModel.handleAmazonPayLinkResult(requestCode, data)
        } else if (requestCode == 1234) {
            // Result 999 returns the wallet the view model linked; if linkedWallet is still null,
            // nothing happens and the sheet stays open.
            if (resultCode == 999) {
                val transferWallet = viewModel.linkedWallet
                if (transferWallet != null) {
                    val walletResultIntent = Intent()
                    walletResultIntent.putExtra("linked_wallet", transferWallet)
                    activity?.setResult(Activity.RESULT_OK, walletResultIntent)
                    activity?.finish()
                }
            } else {
                onBackTapped()
            }
        } else if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // The cast needs an OK result to carry a ZWallet under "linked_wallet"; that
                // wallet is handed on unchanged to the host activity.
                val walletAdded = data?.extras?.getSerializable(
                    "linked_wallet"
                ) as ZWallet

                // Linking wallet successfully
                val walletResultIntent = Intent()
                walletResultIntent.putExtra("linked_wallet", walletAdded)
                activity?.setResult(Activity.RESULT_OK, walletResultIntent)
                activity?.finish()
            } else {
                onBackTapped()
            }
        } else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                val zomatoCard = data?.extras?.getSerializable("card") as ZomatoCard
                var cardAdded: ZCard? = null

                try {
                    // ZomatoCard becomes ZCard by serialising it to a JSON tree and reading that
                    // tree back, so only fields the two types name alike carry over.
                    cardAdded = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
                            .fromJson(
                                    BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments").toJsonTree(zomatoCard, ZomatoCard::class.java), ZCard::class.java
                            )
                } catch (jpe: JsonParseException) {
                    jpe.printStackTrace()
                }

                // If parsing fails, the method returns without setting a result, and both the
                // sheet and the host activity stay open.
                if (cardAdded == null)
                    return

                val cardResultIntent = Intent()
                cardResultIntent.putExtra("saved_card", cardAdded)
                activity?.setResult(Activity.RESULT_OK, cardResultIntent)
                activity?.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme is set in onCreate because it must be in place before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.PaymentsAppBottomSheetDialogTheme)
        arguments?.run {
            // The hard cast needs "page_data" to be present whenever arguments exist, as
            // newInstance guarantees.
            val pageData = getBundle("page_data") as Bundle
            promoBasedPaymentMethodRequest = pageData.getSerializable(
                "promo_based_payment_method_request"
            ) as PromoBasedPaymentMethodRequest
            noneEligibleData = pageData.getSerializable("none_eligible_data") as SectionDataItem
            bottomSheetData = pageData.getSerializable("bottom_sheet_data") as BottomSheetData?
        }
        PaymentTracker.trackEvent(28, "SDKPromoPageBottomSheetImpression", "link", null, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through a themed wrapper lets the layout resolve PaymentsAppTheme attributes
        // whatever the host activity's theme is.
        val contextThemeWrapper = AppThemeHelper.createThemedContext(R.style.PaymentsAppTheme, activity)
        val view = View.inflate(contextThemeWrapper, R.layout.payments_none_eligible_frament, container)
        if (view != null) {
            val container = view.findViewById<ConstraintLayout>(R.id.data_container)
            // The background comes from a colour token, so it follows the themed context rather
            // than a fixed colour.
            container?.setBackgroundColor(ViewUtils2.getColorFromToken(contextThemeWrapper, ColorToken.COLOR_BACKGROUND_PRIMARY))
        }
        // The corner radius is the base spacing dimension, passed together with the flag 0; if the
        // view or data_container is missing, null is passed.
        ViewUtils2.applyCornerRadius(
            resources.getDimension(R.dimen.sushi_spacing_base),
            0,
            view?.findViewById<ConstraintLayout>(R.id.data_container)
        )
        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling the sheet ends the whole host activity, not just the dialog, with no result
        // set.
        PaymentTracker.trackEvent(30, "SDKPromoPageBottomSheetDismissed", null, null, null, null)
        activity?.finish()
    }

    fun onBackTapped() {
        // The tracked subtype comes from the section's payment method object and is null when that
        // object is missing.
        PaymentTracker.trackEvent(24, "SDKPromoPageAddPaymentMethodBackTapped", "wallet", noneEligibleData.paymentMethodObject?.type, null, null)
        activity?.finish()
    }

    /**
     * Implemented inline in onActivityCreated, so the adapter reaches both listeners through one
     * object.
     */
    interface ListenerProvider {
        fun getPaymentOptionListener(): PaymentOptionViewHolder.PaymentOptionListener
        fun getExpandableOptionListener(): ExpandablePaymentOptionViewHolder.OnSubmitListener
    }
}
