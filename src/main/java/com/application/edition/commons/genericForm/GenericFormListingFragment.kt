/*
 * Hosts a generic form screen. The arguments carry an InitModel that the view model reads, the
 * listing loads when the view is created, and LiveData and flows from GenericFormViewModel drive
 * the adapter items, the header, the no-content state and the bottom button. Snippet taps go
 * through a new ActionHandler built from this fragment. Page-load actions from the response are
 * dispatched on arrival or after their delay through a main-thread Handler, whose pending posts
 * are dropped when the view is destroyed. While the fragment is attached, a
 * GenericFormRefreshObserver listens for RefreshPageEvent on the EventBus.
 */
package com.application.edition.commons.genericForm

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.utils.RefreshPageEvent
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.EventBus
import com.zomato.district.jumbo.helpers.AppErrorReporter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.lang.ref.WeakReference

@AndroidEntryPoint
class GenericFormListingFragment :
    Hilt_GenericFormListingFragment(), ActivityStateProvider {

    /**
     * Serializable so that newInstance can place it in the arguments Bundle under "init_model".
     */
    data class InitModel(
        val url: String? = null,
        val request: GenericFormListingsRequest? = null,
    ) : Serializable

    /**
     * Sends the latest response's api_common_data to tracking each time it is queried, and always
     * returns false.
     */
    override fun isEnabled(): Boolean {
        viewModel.response?.api_common_data?.let { TrackingUtils.trackApiCommonData(it) }
        return false
    }

    /**
     * A null requestType keeps the one stored on the view model, so a call without a type repeats
     * the previous request type; postBody is passed to fetchData unchanged.
     */
    override fun loadListing(requestType: RequestType?, postBody: Map<String, String>?) {
        val request = requestType ?: viewModel.requestType
        viewModel.requestType = request
        viewModel.fetchData(postBody)
    }

    /**
     * Each call builds a new ActionHandler that holds this fragment and a weak reference to its
     * activity; requireActivity throws if the fragment is not attached.
     */
    override fun getSnippetInteraction(): BaseInteractionHandler {
        val weakRef = WeakReference(requireActivity())
        return ActionHandler(this, weakRef)
    }

    val viewModel: GenericFormViewModel by viewModels()
    override fun initArguments() {
        // A missing argument, or one of another type, leaves initModel null because of the safe
        // cast.
        viewModel.initModel = arguments?.getSerializable("init_model") as? InitModel
    }

    private val eventListener = GenericFormRefreshObserver(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subscribing here and unsubscribing in onDetach gives exactly one registration of
        // eventListener for each attachment.
        EventBus.subscribe(RefreshPageEvent, eventListener)
    }

    override fun onDetach() {
        EventBus.unsubscribe(RefreshPageEvent, eventListener)
        super.onDetach()
    }

    override fun onPageReset() {
        // The bottom button's tap runs its click action with the form's values; nothing is
        // dispatched when there is no button data.
        val action = viewModel.buttonData2.value?.clickAction
        action?.addPayloadToAction(viewModel.getFormValues())
        getSnippetInteraction().dispatchAction(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadListing()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // Cancels delayed page-load actions still waiting in mainHandler, so none of them runs
        // against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun setObservers() {
        // A null or empty list clears the adapter instead of setting an empty list.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            if (items?.isNotEmpty() == true) adapter.setData(items) else adapter.clearData()
        }
        // Header data is applied only while headerBinding exists; updates that arrive without it
        // are skipped.
        viewModel.headerData.observe(viewLifecycleOwner) { headerData ->
            headerBinding?.let { headerBinding ->
                SnippetHeaderHelper.setHeaderData(
                    this,
                    headerData,
                    headerBinding.headerContainer,
                    headerBinding.toolbarContainer,
                )
            }
        }

        SnippetDataConverter.collectWithLifecycle(
            viewModel.ncvStateFlow,
            viewLifecycleOwner
        ) {
            showNoContentState(it)
        }

        SnippetDataConverter.collectWithLifecycle(
            viewModel.buttonData2,
            viewLifecycleOwner
        ) {
            this.setBottomButton(it)
        }

        viewModel.pageLoadActions.observe(viewLifecycleOwner) {
            // A delay above zero is posted to the main looper and truncated to whole milliseconds,
            // so 1500.9 runs after 1500 ms; a zero or negative delay dispatches at once.
            it?.forEach { clickAction ->
                clickAction.delay.takeIf { delay -> delay > 0.0 }?.let { delay ->
                    mainHandler.postDelayed(Runnable {
                        getSnippetInteraction().dispatchAction(clickAction.click_action?.toActionItemData())
                    }, delay.toLong())
                } ?: run {
                    getSnippetInteraction().dispatchAction(clickAction.click_action?.toActionItemData())
                }
            }
        }
    }

    override fun onHeaderBound() {
        // Only makes sure the view model is created
        viewModel
    }

    override fun onEmptyStateAction() {
        // Reports to the app error reporter that the no-content state was shown.
        AppErrorReporter.reportAppError("EVENT_NAME_NCV_ON_GENERIC_LISTINGS_SHOWN")
    }

    companion object {
        // The view model reads the model back from "init_model" when the view is created.
        fun newInstance(initModel: InitModel) = GenericFormListingFragment().apply {
            arguments = Bundle().apply { putSerializable("init_model", initModel) }
        }
    }
}
