/*
 * Shows the promo-eligible payment options in a bottom sheet and returns the option the user picks
 * to the hosting activity. onCreate reads the "page_data" arguments into the request, sheet data
 * and option fields, and onViewCreated binds the views. onActivityCreated, which runs after both,
 * builds PromoViewModel from those fields, connects the adapter's click callbacks to it and
 * observes its LiveData. Each action the view model emits either ends the activity with a
 * RESULT_OK intent holding the chosen object, or opens a sub-screen. That sub-screen's result
 * comes back through onActivityResult and ends the activity the same way.
 */
package payments.zomato.paymentkit.promoforward.views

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonParseException
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.search.view.DispatchingObserver
import com.zomato.dining.search.view.ViewUpdateObserver
import com.zomato.dining.search.view.StateUpdateObserver
import com.zomato.dining.zomatoPayV3.view.ListUpdateObserver
import com.zomato.library.locations.address.v2.views.FragmentTaggedConsumer
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.banksv2.BankTypes
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity
import payments.zomato.paymentkit.cards.request.ZomatoCard
import payments.zomato.paymentkit.common.EventObserver
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsRepository
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.promoforward.models.PromoBasedPaymentMethodsResponse
import payments.zomato.paymentkit.promoforward.recyclerview.multieligible.MultipleEligibleAdapter
import payments.zomato.paymentkit.promoforward.viewmodels.PromoViewModel
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/** Multiple eligible Fragment to show different options for the user . */
class MultipleEligibleFragment : BottomSheetDialogFragment() {

  /**
   * Set in onCreate from the page data. Wallet linking reads its payment method request and card
   * addition reads its promo data, so both branches need onCreate to have found arguments.
   */
  private lateinit var promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest
  /**
   * Taken from the response's bottom sheet display data in onCreate and given to PromoViewModel
   * when the factory first builds it.
   */
  internal var bottomSheetData: BottomSheetData? = null
  /**
   * Stays null when no arguments were supplied; the view model receives it as is.
   */
  private var eligibleOptions: List<SectionDataItem>? = null

  /**
   * ViewModelProvider scopes this to the fragment, so the factory lambda runs only when no
   * PromoViewModel is already stored for this owner.
   */
  private lateinit var viewModel: PromoViewModel

  /**
   * The adapter receives these two callbacks at construction. The implementation in
   * onActivityCreated forwards every row event to the view model.
   */
  interface ListenerProvider {
    val paymentOptionListener: PaymentOptionViewHolder.PaymentOptionListener
    val expandableOptionListener: ExpandablePaymentOptionViewHolder.OnSubmitListener
  }

  private lateinit var titleView: ZTextView
  /**
   * Nullable and set in onViewCreated, so the close listener is attached through a safe call.
   */
  internal var crossButtonContainer: FrameLayout? = null
  private lateinit var multipleEligibleRV: RecyclerView
  internal lateinit var noContentView: PaymentsNoContentView

  /**
   * Every path that makes a selection ends here. It sets RESULT_OK with the intent and closes the
   * hosting activity, and the sheet closes with it. Nothing happens once the fragment is detached
   * and activity is null.
   */
  private fun finishWithResult(resultIntent: Intent) {
    activity?.setResult(Activity.RESULT_OK, resultIntent)
    activity?.finish()
  }

  /**
   * The key chooses the extra name. Callers pass "saved_bank" for a saved bank or "bank_transfer"
   * for a transfer, and the bank id is tracked with the "bank_type" label.
   */
  @Suppress("SameParameterValue")
  private fun finishWithBank(zBank: ZBank, key: String) {
    val i = Intent()
    i.putExtra(key, zBank)
    PaymentTracker.track(
      "SDKPaymentOptionsSelected",
      zBank.id.toString(),
      "bank_type"
    )
    finishWithResult(i)
  }

  /**
   * Returns a card under "saved_card". It serves both a saved card that was tapped and a card that
   * comes back from card addition through request 3.
   */
  private fun finishWithCard(card: ZCard) {
    val i = Intent()
    i.putExtra("saved_card", card)
    PaymentTracker.track("SDKPaymentOptionsSelected", card.cardId.toString(), "card")
    finishWithResult(i)
  }

  /**
   * Used for a directly selected wallet and for the wallet that LinkWalletActivity returns under
   * request code 1.
   */
  private fun finishWithWallet(wallet: ZWallet) {
    val i = Intent()
    i.putExtra("linked_wallet", wallet)
    PaymentTracker.track(
      "SDKPaymentOptionsSelected",
      wallet.wallet_id.toString(),
      "wallet"
    )
    finishWithResult(i)
  }

  /**
   * Reached both from the ADD_VPA action and from selecting an existing UPI collect option.
   */
  private fun finishWithUpiCollect(upiCollect: ZUPICollect) {
    val i = Intent()
    i.putExtra("upi_collect", upiCollect)
    PaymentTracker.track(
      "SDKPaymentOptionsSelected",
      upiCollect.vpaID.toString(),
      "upi_collect"
    )
    finishWithResult(i)
  }

  /**
   * Runs after onViewCreated, so multipleEligibleRV and crossButtonContainer are already bound
   * when the adapter and close listener are attached here.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The lambda reads eligibleOptions and bottomSheetData, so onCreate must have filled them
    // before this point.
    viewModel = ViewModelProvider(
      this,
      LambdaViewModelFactory {
        PromoViewModel(
          eligibleOptions,
          bottomSheetData,
          requireActivity().application,
          PaymentOptionsRepository()
        )
      }
    )[PromoViewModel::class.java]

    // Click, long click and action click all become selectOption. The view model then decides
    // which action to emit.
    val variantViewAdapter = MultipleEligibleAdapter(object : ListenerProvider {
      override val paymentOptionListener =
          object : PaymentOptionViewHolder.PaymentOptionListener {
            // A row's tap reaches here (its action text shows only for tokenisation info), so it selects too.
            override fun onItemClick(view: View, item: PaymentOption) {
              viewModel.selectOption(item)
            }

            override fun onItemLongClick(view: View, item: PaymentOption) {
              viewModel.selectOption(item)
            }

            override fun onActionClick(item: PaymentOption) {
              viewModel.selectOption(item)
            }
          }

      override val expandableOptionListener =
          object : ExpandablePaymentOptionViewHolder.OnSubmitListener {
            // Only the "add_vpa" and "link_wallet" actions are handled; any other action string is
            // ignored. The typed text is the VPA in the first case and the wallet input in the
            // second.
            override fun onSubmitted(expandedPaymentOptionItem: ExpandablePaymentOption) {
              if (expandedPaymentOptionItem.action == "add_vpa") {
                PaymentTracker.track("SDKPaymentOptionsOpenVPAAddition")
                viewModel.addVpa(expandedPaymentOptionItem.inputText)
              } else if (expandedPaymentOptionItem.action == "link_wallet") {
                viewModel.linkWallet(expandedPaymentOptionItem, expandedPaymentOptionItem.inputText)
              }
            }
          }
    })

    multipleEligibleRV.adapter = variantViewAdapter

    // Closes the activity without setting a result.
    crossButtonContainer?.setOnClickListener {
      activity?.finish()
    }

    // All observers are tied to viewLifecycleOwner, so they stop delivering updates once the
    // sheet's view is destroyed.
    viewModel.pageLiveData.observeWithOwner(viewLifecycleOwner, FragmentTaggedConsumer(this, 2))
    viewModel.optionsLiveData.observeWithOwner(viewLifecycleOwner, ListUpdateObserver(variantViewAdapter, 4))
    viewModel.dispatchLiveData.observeWithOwner(viewLifecycleOwner, DispatchingObserver(this, 3))
    viewModel.viewUpdateLiveData.observeWithOwner(viewLifecycleOwner, ViewUpdateObserver(this, 3))
    viewModel.stateLiveData.observeWithOwner(viewLifecycleOwner, StateUpdateObserver(this, 4))

    // Routes each action the view model emits. Some end with a result here, and others open a
    // screen whose request code onActivityResult matches.
    viewModel.actionLiveData.observeWithOwner(viewLifecycleOwner, EventObserver<payments.zomato.paymentkit.paymentmethodsv2.Utils.ActionData2> {
      when (it.action) {
        // Acts only when the data is a ZUPICollect; otherwise the sheet stays open.
        Actions.ADD_VPA -> {
          (it.data as? ZUPICollect)?.let { zUpiCollect ->
            finishWithUpiCollect(zUpiCollect)
          }
        }
        // Opens wallet linking under request code 1. The bundle is filled only when the data is an
        // ExpandablePaymentOption; otherwise the activity starts with an empty bundle.
        Actions.LINK_WALLET -> {
          activity?.let { activity ->
            val intent = Intent(activity, LinkWalletActivity::class.java)
            val bundle = Bundle()
            (it.data as? ExpandablePaymentOption)?.let { data ->
              bundle.putString("WALLET_NAME", data.title)
              bundle.putString("wallet_type", data.type)
              bundle.putString("PAYMENT_CATEGORY", data.paymentCategory)
              bundle.putSerializable("payment_method_request", promoBasedPaymentMethodRequest.paymentMethodRequest)
              bundle.putString("WALLET_PHONE_NO", it.phone)
              PaymentTracker.track("SDKPaymentOptionsOpenWalletLinking", data.type)
            }
            intent.putExtras(bundle)
            startActivityForResult(intent, 1)
          }
        }
        // Branches on the runtime type of optionObject, and each type gets its own extra key. For
        // example, ZCard uses "saved_card" and ZUpi uses "upi_data". If the data is not a
        // PaymentOption, or its object matches none of these types, nothing happens.
        Actions.SELECT_OPTION -> {
          when ((it.data as? PaymentOption)?.optionObject) {
            is ZCard -> {
              finishWithCard(it.data?.optionObject as ZCard)
            }
            is ZBank -> {
              // PaymentOptionType.BANK maps to "saved_bank" and BANK_TRANSFER maps to
              // "bank_transfer", the same keys request code 2 reads back.
              val key = when (it.data?.optionType) {
                PaymentOptionType.BANK -> {
                  "saved_bank"
                }
                PaymentOptionType.BANK_TRANSFER -> {
                  "bank_transfer"
                }
                else -> {
                  ""
                }
              }
              finishWithBank(it.data?.optionObject as ZBank, key)
            }
            is ZWallet -> {
              finishWithWallet(it.data?.optionObject as ZWallet)
            }
            is ZUpi -> {
              // UPI is handled inline: the object goes under "upi_data" and upiId is tracked.
              val i = Intent()
              i.putExtra("upi_data", it.data?.optionObject as ZUpi)
              PaymentTracker.track("SDKPaymentOptionsSelected",
                (it.data?.optionObject as ZUpi).upiId.toString(), "upi")
              finishWithResult(i)
            }
            is ZPayOnDelivery -> {
              // Pay on delivery is returned under "saved_pay_on_delivery" and tracked by its id.
              val i = Intent()
              i.putExtra("saved_pay_on_delivery", it.data?.optionObject as ZPayOnDelivery)
              PaymentTracker.track("SDKPaymentOptionsSelected",
                (it.data?.optionObject as ZPayOnDelivery).id.toString(),
                "pay_on_delivery"
              )
              finishWithResult(i)
            }
            is Subtype -> {
              // A generic method is returned under "generic_payment_method" and tracked by its
              // Subtype id.
              val i = Intent()
              i.putExtra("generic_payment_method", it.data?.optionObject as Subtype)
              PaymentTracker.track("SDKPaymentOptionsSelected",
                (it.data?.optionObject as Subtype).id.toString(),
                "generic_payment_method"
              )
              finishWithResult(i)
            }
            is ZUPICollect -> {
              finishWithUpiCollect(it.data?.optionObject as ZUPICollect)
            }
          }
        }
        // The hard casts need the data to be a PaymentOption whose object is a Subtype. Card
        // addition opens with source "promo_wall" and the promo data, under request code 3.
        Actions.ADD_CARD -> {
          val intent = Intent(activity, ZomatoAddCardActivity::class.java)
          val data = it.data as PaymentOption
          intent.putExtra("subtype", data.optionObject as Subtype)

          intent.putExtra("source", "promo_wall")
          intent.putExtra("promo_data", promoBasedPaymentMethodRequest.promoData)

          PaymentTracker.track("SDKPaymentOptionsOpenCardAddition")

          // The qualified receiver sends the result of request 3 to this fragment's
          // onActivityResult.
          this@MultipleEligibleFragment.startActivityForResult(intent, 3)
        }
        // The Subtype type picks the bank list: "netbanking" opens NETBANKING and "bank_transfer"
        // opens BANK_TRANSFER. Any other type, such as "upi", is tracked as SDKInvalidBankType and
        // falls back to NETBANKING. The screen opens under request code 2, and nothing happens
        // when optionObject is null.
        Actions.ADD_BANK -> {
          activity?.let { activity2 ->
            val intent = Intent(activity2, BankOptionsActivity::class.java)
            val data = (it.data as? PaymentOption)
            (data?.optionObject)?.let { option ->
              val type =
                  if ((option as? Subtype)?.type == "netbanking") {
                    BankTypes.NETBANKING
                  } else if ((option as? Subtype)?.type == "bank_transfer") {
                    BankTypes.BANK_TRANSFER
                  } else {
                    PaymentTracker.track("SDKInvalidBankType", (option as? Subtype)?.type)
                    BankTypes.NETBANKING
                  }
              PaymentTracker.track("SDKPaymentOptionsOpenBankSelection", (option as? Subtype)?.type)
              intent.putExtra("bank_type", type)
              startActivityForResult(intent, 2)
            }
          }
        }
        else -> Unit
      }
    })
  }

  /**
   * These request codes match the launches above: 1 is wallet linking, 3 is card addition and 2 is
   * bank selection. Each case closes the activity only when the expected extra is present.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      // Only a ZWallet under "linked_wallet" decides this case. A return with no extras leaves the
      // sheet open so the user can choose again.
      1 -> {
        val bundle = data?.extras
        (bundle?.getSerializable("linked_wallet") as? ZWallet)?.let { wallet ->
          finishWithWallet(wallet)
        }
      }
      3 -> {
        // Card addition counts only with RESULT_OK; a cancelled add leaves the sheet open.
        if (resultCode == Activity.RESULT_OK) {
          val bundle = data?.extras
          var zCard: ZCard? = null
          val addedCard = bundle?.getSerializable("card")
          val card = addedCard as ZomatoCard

          // Converts ZomatoCard to ZCard by writing it to JSON with the payments Gson and parsing
          // that JSON back as ZCard, so fields with matching JSON names carry over. On a
          // JsonParseException zCard stays null and the activity is not closed.
          try {
            val zomatoCardString = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments").toJson(card, ZomatoCard::class.java)
            zCard = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
                .fromJson(zomatoCardString, ZCard::class.java)
          } catch (e: JsonParseException) {
            e.printStackTrace()
          }
          if (zCard != null) {
            finishWithCard(zCard)
          }
        }
      }
      // Both extras are read, and "saved_bank" is checked first. "bank_transfer" is used only if
      // it is a ZBank.
      2 -> {
        val extrasBundle = data?.extras
        val savedBank = extrasBundle?.getSerializable("saved_bank")
        val bankTransfer = extrasBundle?.getSerializable("bank_transfer")
        savedBank?.let {
          finishWithBank(it as ZBank, "saved_bank")
        }
        bankTransfer?.let { bt ->
          (bt as? ZBank)?.let {
            finishWithBank(it, "bank_transfer")
          }
        }
      }
    }
  }

  /**
   * Runs when the dialog is cancelled, for example by a back press or a tap outside. It tracks the
   * dismissal and closes the activity without a result.
   */
  override fun onCancel(dialog: DialogInterface) {
    PaymentTracker.track("SDKPromoPageBottomSheetDismissed")
    activity?.finish()
  }

  /**
   * The style is set here so it applies when the dialog is built. The hard casts need page_data to
   * hold both serializables. Without arguments, promoBasedPaymentMethodRequest stays
   * uninitialised.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.PaymentsAppBottomSheetDialogTheme)

    arguments?.apply {
      val bundle = getBundle("page_data") as Bundle
      promoBasedPaymentMethodRequest = bundle.getSerializable("promo_based_payment_method_request") as
        PromoBasedPaymentMethodRequest
      val multipleEligibleDataResponse = bundle.getSerializable("multiple_eligible_data") as
        PromoBasedPaymentMethodsResponse

      bottomSheetData = multipleEligibleDataResponse.bottomSheetDisplayData
      eligibleOptions = multipleEligibleDataResponse.multipleEligibleData
    }

    // Tracked on every onCreate, including when the fragment is recreated.
    PaymentTracker.track("SDKPromoPageBottomSheetImpression", "select")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflates with PaymentsAppTheme whatever the host activity's theme is.
    val contextThemeWrapper = AppThemeHelper.createThemedContext(
      R.style.PaymentsAppTheme, activity
    )

    val view = View.inflate(
      contextThemeWrapper,
      R.layout.payments_multiple_eligible_frament,
      container
    )

    val containerLayout = view?.findViewById<ConstraintLayout>(R.id.data_container)
    // Rounds the data container's corners by the base spacing, as the other promo sheet does.
    ViewUtils2.applyCornerRadius(resources.getDimension(R.dimen.sushi_spacing_base), 0, containerLayout)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Posting waits until layout, so main_container has a measured height. Its height becomes the
    // peek height, so a 900 px container opens 900 px tall. If the container is not found,
    // PEEK_HEIGHT_AUTO is used.
    view.post {
      (dialog as BottomSheetDialog).let {
        val behaviour = it.behavior
        var extraHeight = 0
        behaviour.peekHeight = it.findViewById<ConstraintLayout>(R.id.main_container)
          ?.height?.plus(extraHeight) ?: BottomSheetBehavior.PEEK_HEIGHT_AUTO
      }
    }

    // These assignments must happen before onActivityCreated reads multipleEligibleRV.
    titleView = view.findViewById(R.id.title)
    crossButtonContainer = view.findViewById(R.id.cross_button_container)
    multipleEligibleRV = view.findViewById(R.id.multiple_eligible_rv)
    noContentView = view.findViewById(R.id.payments_no_content)
  }

  companion object {
    // The flow's page data goes in as the "page_data" bundle onCreate reads.
    @JvmStatic
    fun newInstance(pageData: Bundle): MultipleEligibleFragment =
      MultipleEligibleFragment().apply {
        // Inside it, onCreate expects "promo_based_payment_method_request" and
        // "multiple_eligible_data".
        arguments = Bundle().apply { putBundle("page_data", pageData) }
      }
  }
}
