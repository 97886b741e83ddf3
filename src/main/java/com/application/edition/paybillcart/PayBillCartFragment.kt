/*
 * Shows a bill-payment cart as a list of snippets in a RecyclerView, plus a bottom area that holds
 * either the generic cart button or a proceed button. A lazily built UniversalAdapter renders the
 * list, and its snippets send taps, switch toggles and text input to `actionListener`, which
 * forwards them to `handleAction`. New data arrives through `submitItems`, which patches the list
 * around an edit-text snippet instead of rebuilding it. The view binding exists only from
 * `onCreateView` to `onDestroyView`, and the global-layout listener is added and removed within
 * that same span. `resetCart` restores the items the view model saved, and a back press triggers
 * it.
 */
package com.application.edition.paybillcart

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import com.application.edition.cart.databinding.FragmentPayBillCartBinding
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.databinding.ToolbarBinding
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetDataType2
import com.application.zomato.eduikit.edswitch.type2.UpdateSwitchContainer2ItemsPayload
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetDataType4
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetPayload
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetType4
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toTextData
import com.application.zomato.eduikit.utils.trackBackPress
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Icon
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.gone
import java.lang.ref.WeakReference

class PayBillCartFragment(

) : Hilt_PayBillCartFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through `?.`, so calls
     * outside that span do nothing.
     */
    private var payBillBinding: FragmentPayBillCartBinding? = null
    /**
     * Bound to the same root view as payBillBinding, so the toolbar views live inside this
     * fragment's layout.
     */
    internal var toolbarBinding: ToolbarBinding? = null

    /**
     * Used for all corners of the error container and the top corners of the border view.
     */
    private val topCornerRadius: Float = ResourceUtils.getDimension(R.dimen.dimen_16)
    /**
     * Zero, which keeps the border view's bottom corners square.
     */
    private val bottomCornerRadius: Float = ResourceUtils.getDimension(R.dimen.dimen_0)


    companion object {
    }

    /**
     * Built on first access, which happens when the adapter or the bottom snippet container is set
     * up, so it holds a weak reference to the activity attached at that moment.
     */
    private val actionListener by lazy { object : BaseInteractionHandler(WeakReference(activity)) {
        override fun dispatchAction(item: ActionItemData?) {
            handleAction(item, null)
        }

        override fun onAction(item: ActionItemData?) {
            handleAction(item, null)
        }

        override fun onSwitchToggled(
            data: EdSwitchData,
            parentId: EdIdentificationData?
        ) {
            // Finds the switch snippet whose identity id equals the parent's id; when both ids are
            // null, a snippet without an id also matches.
            val index = adapter.items.indexOfFirst {
                it is EdTextSwitchSnippetDataType2 && it.identity?.id == parentId?.id
            }
            if (index >= 0) {
                val updatedItem = adapter.getItem(index) as? EdTextSwitchSnippetDataType2
                // Takes the option that is currently unselected, which becomes the selected one
                // after the flip below; if no option is unselected, nothing changes. Example: [A
                // selected, B unselected] becomes [A unselected, B selected], and B's
                // selectedConfig action is dispatched.
                val updatedSwitchItem = updatedItem?.switch?.find { !it.isSelected } ?: return
                updatedItem.switch?.forEach {
                    it.isSelected = !it.isSelected
                }
                // The payload makes the row rebind in part instead of being fully recreated.
                adapter.notifyItemChanged(index, UpdateSwitchContainer2ItemsPayload())
                dispatchAction(updatedSwitchItem.selectedConfig?.actionItemData)
            }
        }

        override fun handleActionWithText(data: ActionItemData?, message: String?) {
            // Empty or null text disables the proceed button and dispatches nothing; any text
            // enables the button and passes the message along with the action.
            if(message.isNullOrEmpty()) {
                payBillBinding?.proceedButton?.button?.isEnabled = false
            } else {
                payBillBinding?.proceedButton?.button?.isEnabled = true
                handleAction(data, message)
            }
        }

        override fun onCardClick(
            item: ActionItemData?,
            imageTextSnippetDataType6: EdImageTextSnippetDataType6?
        ) {
            if (item != null) {
                // When the tapped card is in the adapter, it is shown loading before the action is
                // dispatched; otherwise only the action is dispatched.
                val updateItem = imageTextSnippetDataType6 as? UniversalRvData
                val itemIndex = adapter.items.indexOf(updateItem)
                if (itemIndex != -1) {
                    adapter.notifyItemChanged(
                        itemIndex,
                        LoadingStatePayload(true)
                    )
                }
                dispatchAction(item)
            }
        }

        override fun onRefresh() {
            // Hides the keyboard before the cart is fetched again.
            ActivityUtils2.hideKeyboardFromActivity(ViewUtils2.getActivity(context))
            reloadCart()
        }

        fun onResetCart() {
            resetCart()
        }
    } }

    override fun handleAction(
        item: ActionItemData?,
        message: String?
    ) {
        // An "action_list" action carries a list; each element is handled in turn, and any element
        // that is not an ActionItemData is passed as null. Every other action type goes to the
        // superclass together with the message.
        if (item?.actionType?.equals("action_list") == true) {
            (item?.actionData as? List<*>)?.let { actionList ->
                for (action in actionList) {
                    handleAction(action as? ActionItemData)
                }
            }
        } else {
            super.handleAction(item, message)
        }
    }

    /**
     * The JVM name keeps this property's generated getter from clashing with the `getAdapter()`
     * override below, which has the same signature.
     */
    @get:JvmName("lazyAdapter")
    private val adapter: UniversalAdapter by lazy { UniversalAdapter(buildAllSnippets(actionListener)) }

    override fun getAdapter(): UniversalAdapter = adapter

    override fun getBottomContainer(): View? = payBillBinding?.bottomContainer

    override fun getCartButton(): GenericCartButton? = payBillBinding?.genericCartButton

    override fun getRecyclerView(): ZTouchInterceptRecyclerView? = payBillBinding?.recyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached, so the container argument goes unused.
        payBillBinding = FragmentPayBillCartBinding.inflate(inflater, null, false)
        toolbarBinding = ToolbarBinding.bind(payBillBinding!!.root)
        payBillBinding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        return payBillBinding?.root
    }

    override fun onDestroyView() {
        // The listener is removed while the binding still exists; once the binding is set to null,
        // the root can no longer be reached to remove it.
        payBillBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
        payBillBinding = null
        toolbarBinding = null
    }

    // Lifts the bottom container above the soft keyboard while it is open
    override fun onGlobalLayout() {
        // The keyboard height is the root height minus the bottom of the visible frame, less the
        // container's bottom padding. The 15% threshold tells a keyboard apart from small insets.
        // Example: root 2000, r.bottom 1200, padding 40 gives 760, which is above 300, so
        // translationY is -760; with r.bottom 1950 the container is reset to 0.
        val r = Rect()
        payBillBinding?.root?.getWindowVisibleDisplayFrame(r)
        val screenHeight = payBillBinding?.root?.height ?: 0
        val keypadHeight = screenHeight - r.bottom
        val bottomInsets = keypadHeight - (getBottomContainer()?.paddingBottom ?: 0)
        val oldTranslationY = payBillBinding?.bottomContainer?.translationY ?: 0

        if (bottomInsets > screenHeight * 0.15) {
            payBillBinding?.bottomContainer?.translationY = -bottomInsets.toFloat()
        } else {
            payBillBinding?.bottomContainer?.translationY = 0f
        }
    }

    override fun setupWindowInsets(view: View) {
        super.setupWindowInsets(view)
        // A view holds one insets listener, so this replaces any listener that super set on the
        // same view.
        ViewCompat.setOnApplyWindowInsetsListener(view, PayBillCartCallback(this))
    }

    override fun showErrorMessage(errorMessage: String?) {
        // Non-empty text fills the title in the error color, sets the error icon and shows the
        // container; null or empty text hides the container.
        if (TextUtils.isEmpty(errorMessage).not()) {
            payBillBinding?.apply {
                AtomicViewBinder.bindStaticTextView(errorContainerTitle, Text(
                        text = errorMessage.toString(),
                        color = Color(token = ColorToken.COLOR_TEXT_ERROR)
                    ).toTextData(fontToken = Font.Token.TOKEN_TYPE_LABEL_2))
            }
            payBillBinding?.apply {
                StaticTextViewUtils.setIconData(
                    view = errorContainerIcon,
                    data = Icon(
                        code = "e880",
                        color = com.quavaren.snippetregistrykt.protos.Color(token = ColorToken.COLOR_ICON_ERROR),
                    ).toIconData(variationType = VariationType.VARIATION_TYPE_400)
                )
            }
            payBillBinding?.apply {
                errorContainer.visibility = View.VISIBLE
            }
        } else {
            payBillBinding?.apply {
                errorContainer.visibility = View.GONE
            }
        }
    }

    override fun showNoContentState(state: NoContentView.NCVState) {
        // If no edit-text snippet exists, the index is -1, and getChildAt returns null for an
        // index out of range.
        val itemIndex = adapter.items.indexOfFirst { it is EdTextSnippetDataType4 }
        val editTextSnippet = payBillBinding?.recyclerView?.getChildAt(itemIndex) as? EdTextSnippetType4
        // While an editable text snippet is on screen, loading shows only the proceed button's
        // loader and leaves the list and cart button as they are.
        if (editTextSnippet?.currentData?.isEditText == true
            && state == NoContentView.NCVState.Loading) {
            payBillBinding?.proceedButton?.showLoader(null, true)
        } else {
            // With an empty list, loading uses the full-screen no-content view; with items
            // present, it shows the checkout loader on the cart button; any state other than
            // loading goes to the no-content view.
            if (adapter.itemCount == 0 && state == NoContentView.NCVState.Loading) {
                payBillBinding?.ncv?.setState(state)
            } else if (state == NoContentView.NCVState.Loading) {
                payBillBinding?.genericCartButton?.setCheckoutLoading(true)
            } else {
                payBillBinding?.ncv?.setState(state)
            }
            // Runs after every non-editing state change, so the proceed button's loader is cleared
            // and the bottom area matches the current items.
            setBottomVisibility(hasEditTextSnippet())
            payBillBinding?.proceedButton?.showLoader(null, false)
        }
    }

    override fun setupNoContentView() {
        val standardCornerRadius = topCornerRadius

        // Sticky header setup runs only when the toolbar is bound and the toolbar container is
        // found in the layout.
        toolbarBinding?.let { toolbarBinding ->
            payBillBinding?.root?.findViewById<SingleSnippetLayout>(R.id.toolbar_container)?.let {
                SnippetHeaderHelper.setupStickyHeaders(this, null, it, null, null)
            }
        }

        payBillBinding?.apply {
            ncv.showShimmerDefaults(listener = object : NoContentView.Listener {
                override fun onRetry() {
                    // Retry fetches the cart again through the view model.
                    viewModel.fetchData()
                }

                override fun onShown() {
                    // Reports every time the no-content view is shown.
                    AppErrorReporter.reportAppErrorDefaults(
                        module_id = 14,
                        event_name = "EVENT_NAME_NCV_ON_PAY_CART_SHOWN"
                    )
                }
            })
        }
        payBillBinding?.apply {
            // The bottom container uses the same snippet renderers as the list, limited to
            // BaseViewRenderer2 ones, so its snippets also report to actionListener.
            bottomSnippetContainer.setViewRendererList(
                buildAllSnippets(actionListener)
                    .filterIsInstance<BaseViewRenderer2<*, *>>())
        }

        payBillBinding?.apply {
            ViewUtils2.setRoundedBackground(standardCornerRadius, 0, errorContainer)
        }

        payBillBinding?.apply {
            // Transparent fill with a thin light stroke; the first four values take the top radius
            // and the last four the zero bottom radius.
            ViewUtils2.setRoundedBackgroundWithStroke(
                borderView,
                resources.getColor(R.color.color_transparent),
                floatArrayOf(
                    standardCornerRadius,
                    standardCornerRadius,
                    standardCornerRadius,
                    standardCornerRadius,
                    bottomCornerRadius,
                    bottomCornerRadius,
                    bottomCornerRadius,
                    bottomCornerRadius
                ),
                resources.getColor(R.color.color_white_trans_ten),
                resources.getDimensionPixelSize(R.dimen.corner_stroke_one),
                null,
                null
            )
        }
    }


    override fun submitItems(
        items: List<UniversalRvData>?
    ) {
        // With null items the list is left as it is, but the bottom area is still recomputed
        // below.
        items?.let { snippets ->
            val newSnippets = mutableListOf<UniversalRvData>()
            newSnippets.addAll(snippets)
            // A trailing spacer of size_80 is added so the last snippet can scroll clear of the
            // bottom area.
            newSnippets.add(EmptySnippetData(ResourceUtils.getDimensionPixelSize(R.dimen.size_80)))

            payBillBinding?.proceedButton?.setText(getString2(R.string.proceed))
            // The click listener is set again on every submit and sends the current live-data
            // items to autoAdd without a loading state.
            payBillBinding?.proceedButton?.setOnClickListener {
                viewModel.itemsLiveData.value?.filterIsInstance<UniversalRvData>()
                    ?.let { list ->
                        viewModel.autoAdd(list, loading = false)
                    }
            }

            getBottomContainer()?.gone()
            val adapterItemCount = adapter.itemCount
            if (adapterItemCount != 0) {
                // Only the snippets after the edit-text snippet are replaced; the edit-text snippet itself gets a payload update
                val newIndexOfEditSnippet = newSnippets.indexOfFirst { it is EdTextSnippetDataType4 }
                val oldIndexOfEditSnippet = adapter.items.indexOfFirst { it is EdTextSnippetDataType4 }
                // If either list lacks the edit snippet, the whole list is replaced on this
                // load.
                if (newIndexOfEditSnippet != -1 && oldIndexOfEditSnippet != -1) {
                    // Items before the old edit snippet are kept; i walks the adapter positions
                    // that follow it.
                    var i = oldIndexOfEditSnippet + 1
                    when {
                        // The new list is shorter, so the tail is overwritten in place and any
                        // leftover rows are removed. Example: adapter 6 with edit at 1, new list 5
                        // with edit at 1: positions 2–4 are updated and 1 row is removed at 5.
                        newSnippets.size < adapter.itemCount -> {
                            val listToAddAfterInsert = newSnippets.subList(newIndexOfEditSnippet + 1, newSnippets.size)
                            for (item in listToAddAfterInsert) {
                                if (i < adapter.itemCount) {
                                    adapter.updateItem(i++, item)
                                }
                            }

                            if (i < adapter.itemCount) {
                                adapter.removeItems(i, adapter.itemCount - i)
                            }
                        }

                        else -> {
                            // The tail is updated in place while positions exist and appended past
                            // the end. Example: adapter 4 with edit at 1, new list 6 with edit at
                            // 1: positions 2–3 are updated and items are added at 4 and 5.
                            val listToAddAfterInsert = newSnippets.subList(newIndexOfEditSnippet + 1, newSnippets.size)
                            for (item in listToAddAfterInsert) {
                                if (i++ < adapter.itemCount) {
                                    adapter.updateItem(i - 1, item)
                                } else {
                                    adapter.addItem(i - 1, item)
                                }
                            }
                        }
                    }
                    payBillBinding?.apply {
                        // Runs after the next layout, so the edit row takes the new data as a
                        // payload on the row that already exists.
                        ViewUtils2.runAfterLayout(recyclerView) {
                            adapter.notifyItemChanged(
                                oldIndexOfEditSnippet,
                                EdTextSnippetPayload(
                                    newData = newSnippets[newIndexOfEditSnippet] as? EdTextSnippetDataType4
                                )
                            )
                        }
                    }
                } else {
                    // One of the lists has no edit snippet, so the whole list is replaced.
                    adapter.setData(newSnippets)
                }
            } else {
                adapter.setData(newSnippets)
            }
        }
        setBottomVisibility(hasEditTextSnippet())
    }

    override fun reloadCart() {
        // Any payment selection is cleared before the cart is fetched again.
        paymentHelper.clearSelection()
        viewModel.fetchData()
    }

    override fun bindHeader(data: GenericHeaderData?) {
        toolbarBinding?.toolbarContainer?.setSnippetData(data?.toolbarSnippetData, null)
    }

    override fun handleBackPress(): Boolean {
        var result = false
        // With saved items, a back press restores them and is consumed (true); otherwise the back
        // press is tracked from the cart response and false is returned.
        if(!CollectionHelper.isEmpty(viewModel.savedItems)) {
            resetCart()
            result = true
        }
        if (!result) {
            viewModel.cartResponse?.api_common_data?.trackBackPress()
        }
        return result
    }

    override fun setObservers() {
        super.setObservers()
        // Binds and shows the bottom snippet container when container data is present, and hides
        // it when the event or its data is null.
        viewModel.bottomContainerData.observe(viewLifecycleOwner) {
            val data = it?.containerData
            if (it != null && data != null) {
                payBillBinding?.let {
                    it.bottomSnippetContainer.setSnippetData(data, null)
                }
                payBillBinding?.bottomSnippetContainer?.visibility = View.VISIBLE
            }
            if (it == null || data == null) {
                payBillBinding?.bottomSnippetContainer?.visibility = View.GONE
            }
        }
    }

    private fun resetCart() {
        viewModel.apply {
            // Hides the no-content view, puts the saved items back as cart items, clears
            // savedItems so the next back press is not consumed, and sends a clear event without
            // suspending.
            _ncvState.value = NoContentView.NCVState.Hidden
            _cartItemsData.value = savedItems
            savedItems = null
            _clearEvent.trySend(null)
        }
    }

    private fun hasEditTextSnippet(): Boolean {
        // True only when the first EdTextSnippetDataType4 in the live-data items has isEditText
        // set; a null list or a missing snippet gives false.
        val list = viewModel.itemsLiveData.value as? List<UniversalRvData>
        val index = list?.indexOfFirst { it is EdTextSnippetDataType4 }
        return if (index != null && index != -1) {
            (list?.get(index) as? EdTextSnippetDataType4)?.isEditText ?: false
        } else {
            false
        }
    }

    private fun setBottomVisibility(editSnippetExists: Boolean) {
        // Without an editable snippet the proceed container is hidden; with one it is shown, and
        // the cart button and error container are hidden, even if an error message was showing.
        if (editSnippetExists.not()) {
            payBillBinding?.proceedButtonContainer?.visibility = View.GONE
        } else {
            payBillBinding?.proceedButtonContainer?.visibility = View.VISIBLE
            getCartButton()?.visibility = View.GONE
            payBillBinding?.errorContainer?.visibility = View.GONE
        }
    }
}
