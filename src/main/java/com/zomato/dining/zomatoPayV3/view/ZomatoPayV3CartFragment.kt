/*
 * Hosts the pay-bill cart screen and builds its dependencies lazily in a chain: the init model
 * from the arguments feeds the repository, and the repository, curator, payment helper and promo
 * helper go into the view model factory. onViewCreated wires the list, its scroll listener and the
 * error retry, attaches the observers, then asks the view model to load with the init params.
 * Adapter items come from the view model's rv-items live data, while the helpers in this package
 * read and write the public flags and views here directly. Because the payment helper needs
 * requireContext, the view model must first be read after the fragment is attached.
 */
package com.zomato.dining.zomatoPayV3.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.anim.DineActionAnimationHelper
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.dining.databinding.FragmentZomatoPayV3CartBinding
import com.zomato.dining.zomatoPayV3.CartCurator
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartContract
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.dining.zomatoPayV3.network.CartApi
import com.zomato.dining.zomatoPayV3.network.CartNetworkSource
import com.zomato.dining.zomatoPayV3.network.ZomatoPayV3CartRepoImpl
import com.zomato.dining.zomatoPayV3.payment.ZomatoPayPaymentView
import com.zomato.dining.zomatoPayV3.payment.ZomatoPayWalletPaymentHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.InteractionUtils
import java.lang.ref.WeakReference

/**
 * The pay-bill cart: the cart list with its header, the payment footer and the place-order
 * progress. The listeners and observers of this package read its state directly.
 */
class ZomatoPayV3CartFragment : BaseFragment() {

    /** The host closes the cart when an action asks for it. */
    interface Callback {
        fun onCloseRequested()
    }

    lateinit var binding: FragmentZomatoPayV3CartBinding

    var callback: Callback? = null

    /**
     * Read from the arguments once, on first use; it is null when newInstance got null or the
     * stored value is not a ZomatoPayV3InitModel.
     */
    private val initModel: ZomatoPayV3InitModel? by lazy {
        arguments?.getSerializable(KEY_INIT_MODEL) as? ZomatoPayV3InitModel
    }

    /**
     * A single instance, because both the repository and the payment helper read this lazy
     * property.
     */
    private val api: CartApi by lazy { RetrofitHelper.createService(CartApi::class.java, "DiningSdk") }

    val repo: CartNetworkSource by lazy { ZomatoPayV3CartRepoImpl(initModel, api) }

    val curator: CartCurator by lazy { CartCurator() }

    /**
     * requireContext throws when the fragment is not attached, and the view model factory reads
     * .value as soon as the view model is created.
     */
    val paymentHelper: Lazy<ZomatoPayPaymentView> = lazy {
        ZomatoPayWalletPaymentHelper(WeakReference(requireContext()), api)
    }

    /**
     * Without this JVM name, the property getter would clash with getViewModel() below, which
     * returns the same object typed as the contract.
     */
    @get:JvmName("cartViewModel")
    val viewModel: ZomatoPayV3CartViewModelImpl by lazy {
        // ViewModelProvider returns the view model already stored for this fragment if there is
        // one, so the factory and its arguments are used only when the view model is first
        // created.
        ViewModelProvider(
            this,
            ZomatoPayV3CartViewModelImpl.Factory(repo, curator, paymentHelper.value, CommonPromoHelper())
        )[ZomatoPayV3CartViewModelImpl::class.java]
    }

    val vm: ZomatoPayV3CartViewModelImpl
        get() = viewModel

    fun getViewModel(): ZomatoPayV3CartContract = viewModel

    // The cart's snippet taps, and the amount card's interaction (InputTextObserver binds it).
    val interactionProvider: ZomatoPayV3CartInteractionProvider by lazy {
        ZomatoPayV3CartInteractionProvider(this, requireActivity())
    }

    val inputAmountViewInteraction: ZInputType3VH.Interaction
        get() = interactionProvider

    val universalAdapter: UniversalAdapter by lazy {
        object : UniversalAdapter(
            InteractionUtils.getVerticalRendererList(interactionProvider)
        ) {}
    }

    /**
     * Assigned in onViewCreated, so reading it earlier throws.
     */
    lateinit var dineActionAnimationHelper: DineActionAnimationHelper

    /**
     * Nothing here assigns it; onDestroyView clears whatever was posted to it.
     */
    var handler: Handler? = null

    // Tip typed in the custom tip card, sent with the tip tracking events.
    var inputTipSave: String = "0"

    /**
     * Set only by showKeyboard and hideKeyboard here; the other three flags are left to this
     * package's listeners and observers.
     */
    var isKeyboardShown: Boolean = false
    var isCardNoCvvFlowOpen: Boolean = false
    var isPaymentInProgress: Boolean = false
    var isSubmitting: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZomatoPayV3CartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Weak references, so the helper does not keep the place-order views alive after the view
        // is destroyed.
        dineActionAnimationHelper = DineActionAnimationHelper(
            WeakReference(binding.placeOrderTitle),
            WeakReference(binding.placeOrderProgress),
            WeakReference(binding.placeOrderCancel),
            WeakReference(binding.genericCartButton),
            WeakReference(binding.placeOrderContainer)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = universalAdapter
        binding.recyclerView.addOnScrollListener(CartScrollListener(this))
        binding.errorContainer.setOnClickListener { handleClick() }
        // Observers are attached before the load request below.
        setUpObservers()
        // The same call is repeated by handleClick when retrying after a failure.
        viewModel.setPaymentParams(initModel?.map)
    }

    private fun setUpObservers() {
        viewModel.getOverlayLD().observeWithOwner(viewLifecycleOwner, OverlayEventObserver(this, 0))
        viewModel.getActionItemLD().observeWithOwner(viewLifecycleOwner, CartActionObserver(this, 0))
        // Only the list in the pair is used, and the Boolean is ignored; a null pair or null list
        // leaves the current rows in place.
        viewModel.getRvItemsLD().observeWithOwner(viewLifecycleOwner, { pair: Pair<List<UniversalRvData>, Boolean>? ->
            pair?.first?.let { universalAdapter.setItems(it) }
        })
    }

    /** Retries the cart after a failed load. */
    fun handleClick() {
        // Hides the error before retrying, so a second failure shows it again.
        binding.errorContainer.visibility = View.GONE
        viewModel.setPaymentParams(initModel?.map)
    }

    fun handleHeaderIconActionClick(iconData: IconData?) {
        viewModel.openActionItem(context, iconData?.clickAction, null)
    }

    /** Shows the response's sticky snippet as the last row of the cart list. */
    fun renderBottomSnippet(data: SnippetResponseData?) {
        // Only the first curated item is used, and a null or unconvertible snippet changes
        // nothing.
        val item = data?.let { DiningSnippetCurator.convertSnippetListTo(listOf(it)).firstOrNull() } ?: return
        val last = universalAdapter.itemCount - 1
        // With 5 rows and a last row of the same class, row 4 is replaced, so repeated calls don't
        // stack copies; with an empty adapter, last is -1 and the item is appended.
        if (last >= 0 && universalAdapter.getItemAt(last)?.javaClass == item.javaClass) {
            universalAdapter.updateItem(last, item)
        } else {
            universalAdapter.addItem(item)
        }
    }

    fun scrollToSnippet(index: Int) {
        // Guards a failed lookup, such as an indexOfFirst result of -1.
        if (index < 0) return
        // Collapses the app bar first so the header does not cover the target row.
        binding.appBar.setExpanded(false)
        binding.recyclerView.smoothScrollToPosition(index)
    }

    // The gap (px) the cart content keeps under the header while it loads, and once it has loaded.
    val femtoSpacing: Int get() = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    val extraSpacing: Int get() = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

    /** Moves the cart content down by [offset] px under the header (FragmentStateObserver). */
    fun setContentTranslation(offset: Int) {
        binding.contentLayout.translationY = offset.toFloat()
    }

    /** Stops the app bar from scrolling while the cart loads; the loaded state sets its flags again. */
    fun clearScrollFlags() {
        val params = binding.appBar.layoutParams as? AppBarLayout.LayoutParams ?: return
        // A value of 0 clears every scroll flag, and the params must be set again for the change
        // to take effect.
        params.scrollFlags = 0
        binding.appBar.layoutParams = params
    }

    fun showKeyboard() {
        // With no focused view it returns early and leaves isKeyboardShown unchanged.
        val view = activity?.currentFocus ?: return
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        isKeyboardShown = true
    }

    fun hideKeyboard() {
        // Falls back to the fragment's root view for the window token, so the keyboard can still
        // be hidden when nothing has focus.
        val view = activity?.currentFocus ?: view ?: return
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
        isKeyboardShown = false
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message, so none run against the
        // destroyed view.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroyView()
    }

    companion object {
        const val KEY_INIT_MODEL = "init_model"

        fun newInstance(initModel: ZomatoPayV3InitModel?): ZomatoPayV3CartFragment =
            ZomatoPayV3CartFragment().apply {
                // Kept in the arguments so the fragment can read it again after being recreated.
                arguments = Bundle().apply { putSerializable(KEY_INIT_MODEL, initModel) }
            }

        /**
         * Redraws the tips card, telling it whether a custom tip stays selected; false resets it
         * to the preset pills.
         */
        @JvmStatic
        fun updateTipsSnippet(fragment: ZomatoPayV3CartFragment, isCustomSelected: Boolean) {
            val adapter = fragment.universalAdapter
            // Only the first tips card is updated; if there is none, the list is untouched, but
            // the saved tip is still reset when isCustomSelected is false.
            val index = adapter.items.indexOfFirst { it is TipsSnippetDataType3 }
            if (index >= 0) adapter.updateItemWithPayload(index, isCustomSelected)
            if (!isCustomSelected) fragment.inputTipSave = "0"
        }
    }
}
