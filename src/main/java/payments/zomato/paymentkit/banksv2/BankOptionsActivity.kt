/*
 * Reads the bank type from the launching intent, builds the view model and starts the fetch. It
 * then binds the grid list, search box and retry button to the view model. Row taps go through
 * click listeners that call the view model's selectBank. When the selection LiveData emits a
 * non-null value, the activity returns that bank with RESULT_OK and finishes. Search text goes to
 * the view model for filtering.
 */
package payments.zomato.paymentkit.banksv2

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.application.zomato.district.R
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.banksv2.recyclerview.BankOptionsAdapter
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.common.LambdaViewModelFactory
import payments.zomato.paymentkit.databinding.BanksBinding
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderViewHolder
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Lets the user pick a bank for netbanking or bank transfer. The chosen bank goes back to the
 * caller as a Serializable extra named by its kind ("saved_bank" or "bank_transfer") with RESULT_OK.
 */
class BankOptionsActivity : PaymentsBaseActivity() {

    /**
     * All three are assigned in onCreate before use. The click listeners reach viewModel through
     * the activity, so it must be set before the adapter can deliver taps.
     */
    lateinit var bankType: BankTypes
    lateinit var binding: BanksBinding
    lateinit var viewModel: BankOptionsViewModel

    override fun onBackPressed() {
        PaymentTracker.trackEvent(
            "SDKBankOptionsBackPressed"
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_activity_bank_options)
        PaymentTracker.trackEvent(
            "SDKBankOptionsPageLoaded"
        )
        setPageTitle(getString(R.string.payments_bank_page_title))
        // A missing extra, or one that is not a BankTypes, throws at once, so the caller must
        // always pass a BankTypes under "bank_type".
        bankType = intent.extras?.getSerializable("bank_type")
                as? BankTypes
                ?: throw kotlin.RuntimeException("[CRASH] SDK could not figure out the request is for netbanking or bank transfer")
        binding = BanksBinding.bind(findViewById(R.id.bank_options_container))
        // ViewModelProvider keeps the instance across configuration changes, so the factory lambda
        // runs only when none exists yet. fetchData below still runs on every onCreate, including
        // after rotation.
        viewModel = ViewModelProvider(
            this,
            LambdaViewModelFactory {
                BankOptionsViewModel(bankType, application)
            }).get(BankOptionsViewModel::class.java)
        viewModel.fetchData()
        binding.bankViewModel = viewModel
        // The binding needs a lifecycle owner to observe the view model's LiveData in its layout
        // expressions.
        binding.lifecycleOwner = this
        // Each click listener is created once with this object, so the adapter gets the same
        // instance on every call.
        val banksAdapter = BankOptionsAdapter(object : BankOptionsAdapterListener {

            private val textHeaderClickListener = TextHeaderClickListener()

            private val paymentOptionClickListener = PaymentOptionClickListener(this@BankOptionsActivity)

            private val imageWithDescriptionClickListener = ImageWithDescriptionClickListener(this@BankOptionsActivity)

            override fun textHeaderListener(): TextHeaderViewHolder.ItemClickListener? {
                return textHeaderClickListener
            }

            override fun paymentOptionListener(): PaymentOptionViewHolder.PaymentOptionListener? {
                return paymentOptionClickListener
            }

            override fun imageWithDescriptionListener(): ImageWithDescriptionViewHolder.ImageWithDescriptionListener {
                return imageWithDescriptionClickListener
            }
        })
        binding.banksList.adapter = banksAdapter
        val spanSizeLookup = BankOptionsSpanSizeLookup(banksAdapter)
        // Each row has five spans, and the lookup decides how many each item takes. For example,
        // an item of span 5 fills a row, while items of span 1 sit five to a row.
        val layoutManager = GridLayoutManager(this, 5)
        layoutManager.setSpanSizeLookup(spanSizeLookup)
        binding.banksList.layoutManager = layoutManager
        viewModel.bankList.observeWithOwner(this, Observer { list ->
            banksAdapter.submitList(list)
        })
        // Null emissions are skipped. The bank is stored under its bankType string as the extra
        // key, so a "saved_bank" selection comes back as extra "saved_bank".
        viewModel.selection.observeWithOwner(this, Observer {
            if (it != null) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable(it.bankType, it.bank)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        // Both callbacks return false, so the SearchView keeps its default handling. Filtering
        // runs on each text change, not on submit.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Blank or cleared text first scrolls back to position 0 with offset 0, so the
                // list does not stay scrolled partway down.
                if (newText.isNullOrBlank()) {
                    val layoutManager = binding.banksList.layoutManager as GridLayoutManager
                    layoutManager.scrollToPositionWithOffset(DEFAULT_VALUE, DEFAULT_VALUE)
                }
                // Null text is passed on as well, so filterBankList must accept it.
                viewModel.filterBankList(newText)
                return false
            }
        })
        // Retry from the error view repeats the same fetch as onCreate.
        binding.noContentView.setOnRefreshClickListener {
            viewModel.fetchData()
        }

        // The close and search icons come from the SearchView's own layout ids. If either is not
        // found, tinting is skipped.
        var imageView = binding.searchView.findViewById(R.id.search_close_btn) as ImageView?
        imageView?.setColorFilter(ViewUtils2.resolveColorToken(this@BankOptionsActivity, ColorToken.COLOR_TEXT_TERTIARY), PorterDuff.Mode.SRC_IN);

        imageView = binding.searchView.findViewById(R.id.search_mag_icon) as ImageView?
        imageView?.setColorFilter(ViewUtils2.resolveColorToken(this@BankOptionsActivity, ColorToken.COLOR_TEXT_TERTIARY), PorterDuff.Mode.SRC_IN);

        val editText = binding.searchView.findViewById(R.id.search_src_text) as SearchView.SearchAutoComplete?
        editText?.setHintTextColor(ViewUtils2.resolveColorToken(this@BankOptionsActivity, ColorToken.COLOR_TEXT_TERTIARY))
        editText?.setTextColor(ViewUtils2.resolveColorToken(this@BankOptionsActivity, ColorToken.COLOR_TEXT_DEFAULT))
    }

    /**
     * Used as both the scroll position and the pixel offset.
     */
    companion object {
        /**
         * This is used as a default value incase the offset needs to be reset
         */
        const val DEFAULT_VALUE = 0
    }
}
