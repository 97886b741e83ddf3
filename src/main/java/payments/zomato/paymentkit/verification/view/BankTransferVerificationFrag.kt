/*
 * Shows the bank transfer details a payer needs: bank logo, amount, account name and number with
 * their titles, plus buttons to copy the number and to open the instructions. The host activity
 * must implement ActivityCommunicator. onAttach stores the host, and onActivityCreated uses its
 * repository to build a BankTransferFragViewModel whose data source fills the views. Views are
 * looked up on fragmentView, which onCreateView stores. The binding therefore relies on the
 * lifecycle running attach, view creation and then activity creation, in that order.
 */
package payments.zomato.paymentkit.verification.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.bottomsheet.offers.ClickHandler
import com.application.zomato.district.R
import com.application.zomato.eduikit.popup.type2.PopupClickListener
import com.zomato.library.locations.address.v2.views.AccountNumberCopiedObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.zimageloader.ZImageLoader
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.ui.mvvm.util.ImageViewCallback
import payments.zomato.paymentkit.verification.data.BankVerificationRepository
import payments.zomato.paymentkit.verification.viewmodel.BankTransferFragViewModel

class BankTransferVerificationFrag : Fragment() {
    private lateinit var fragmentView: View
    internal lateinit var viewModel: BankTransferFragViewModel
    private val viewModelObserver = AccountNumberCopiedObserver(this, 5)
    /**
     * Set in onAttach, which runs before onActivityCreated reads the repository through it.
     */
    internal lateinit var listener: ActivityCommunicator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an ActivityCommunicator fails here at attach time, rather than later
        // when the repository is first read.
        if (context is ActivityCommunicator) {
            listener = context
        } else {
            throw RuntimeException("Context must be ActivityCommunicator")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.renamedfragment_bank_transfer_verification, container, false)
        return fragmentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment but is handed the host's repository, so the
        // fragment and the activity read the same verification data.
        viewModel = ViewModelProvider(this, LambdaViewModelFactory {
            BankTransferFragViewModel(
                listener.verificationDataSource,
                resources
            )
        }).get(BankTransferFragViewModel::class.java)


        viewModel.apply {
            val logo = fragmentView.findViewById<ZRoundedImageView>(R.id.renamedbank_image)
            val url = verificationDataSource.getBankImageUrl()
            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // logo instead of loading nothing.
            if (!TextUtils.isEmpty(url)) {
                logo.visibility = View.VISIBLE
                ZImageLoader.loadImageWithCallback(logo, null, url, 0,
                        ImageViewCallback(logo), null, null)
            } else {
                logo.visibility = View.GONE
            }

            fragmentView.findViewById<ZTextView>(R.id.renamedtransfer_title).text = resources.getString(R.string.renamedpayments_transfer)

            fragmentView.findViewById<ZTextView>(R.id.renamedtransfer_amount).text = verificationDataSource.getAmount()

            // A blank title falls back to the local default. For example, "  " trims to "", so the
            // string resource is shown instead.
            fragmentView.findViewById<ZTextView>(R.id.renamedacc_name_title).text = verificationDataSource.getAccountNameTitle().trim().let { if (it.isNotEmpty()) it else resources.getString(R.string.renamedpayments_account_name) }

            fragmentView.findViewById<ZTextView>(R.id.renamedacc_name).text = verificationDataSource.getAccountName()

            fragmentView.findViewById<ZTextView>(R.id.renamedacc_number_title).text = verificationDataSource.getAccountNumberTitle().trim().let { if (it.isNotEmpty()) it else resources.getString(R.string.renamedpayments_account_number) }

            fragmentView.findViewById<ZTextView>(R.id.renamedacc_number).text = verificationDataSource.getAccountNumber()

            fragmentView.findViewById<ZButton>(R.id.renamedcopy_button).text = resources.getString(R.string.renamedorder_tap_to_copy)
            fragmentView.findViewById<ZButton>(R.id.renamedcopy_button).setOnClickListener(PopupClickListener(this@BankTransferVerificationFrag, 8))
            // The observation is tied to viewLifecycleOwner rather than the fragment, so it ends
            // when the view is destroyed.
            copyEvent.observeWithOwner(viewLifecycleOwner, viewModelObserver)

            // Same trim-and-fallback rule as the titles above: an empty or whitespace-only label
            // shows the default instruction text.
            fragmentView.findViewById<ZButton>(R.id.renamedinstruction_button).text = verificationDataSource.getInstructionButtonText().trim()
                    .let { if (it.isNotEmpty()) it else resources.getString(R.string.renamedpayments_bank_transfer_instruction) }
            fragmentView.findViewById<ZButton>(R.id.renamedinstruction_button).setOnClickListener(ClickHandler(this@BankTransferVerificationFrag, 9))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fragmentView is already set here, because onCreateView runs before onViewCreated.
        accExpiryView = fragmentView.findViewById(R.id.renamedacc_expiry)
    }

    private lateinit var accExpiryView: ZTextView

    /**
     * The host activity implements this interface. The fragment reads the shared repository and
     * sends user events through it without depending on the concrete activity type.
     */
    interface ActivityCommunicator {
        // Met by the verification activity's own repository property.
        val verificationDataSource: BankVerificationRepository
        /**
         * The activity answers by raising the flag that makes the next back press only clear it.
         */
        fun enableBackConfirmation()
        // The instruction button's tap.
        fun onActionButtonClicked()
    }
}
