/*
 * Shows the profile screen as a listing driven by ProfileViewModel. Data is fetched in
 * onViewCreated and again whenever loadListing runs. onViewsReady observes the items, header and
 * no-content state and pushes them into the adapter, the header and the empty view. The toolbar is
 * built here with a fixed Profile title. A profile event listener stays on the global EventBus
 * between onAttach and onDetach.
 */
package com.application.zomato.gooutandroid.profile

import com.application.zomato.eduikit.ncv.NoContentView
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.zomato.android.zcommons.utils.EventKeys
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ProfileResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.commons.events.EventBus
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment(), ActivityStateProvider {

    /**
     * Forwards to the viewModels delegate, which creates the view model on first access and reuses
     * it afterwards.
     */
    val viewModel: ProfileViewModel
        get() = viewModelDelegate.value

    private val viewModelDelegate = viewModels<ProfileViewModel>()
    /**
     * Always returns false. Its only effect is a page-dismiss tracking event, sent when the view
     * model has a pending item that carries common API data.
     */
    override fun isEnabled(): Boolean {

        viewModel.pendingItem?.let {
            it.api_common_data?.let { TrackingUtils.sendPageDismiss(it) }
        }

        return false
    }

    /**
     * Holds this fragment, and is registered on the EventBus only between onAttach and onDetach.
     */
    private val eventListener = ProfileEventObserver(this)

    override fun loadListing(requestType: RequestType?, params: Map<String, String>?) {
        // A null request type keeps the previous one, so a reload with no type repeats the last
        // request.
        viewModel.requestType = requestType ?: viewModel.requestType
        viewModel.fetchData()
    }

    override fun onEmptyStateAction() {
        AppErrorReporter.reportNoContentViewShownIfNeeded("EVENT_NAME_NCV_ON_PROFILE_SHOWN")
    }

    override fun onHeaderBound() {
        val toolbarData =
            GenericHeaderData(
                EdNavigationHeaderSnippetDataType1(
                    leftIcon = true,
                    titleData = Text("Profile").toZTextData(
                        fontToken = Font.Token.TOKEN_TYPE_TITLE_2
                    )
                )
            )

        (toolbarData.toolbarSnippetData as? SpacingProvider)?.outerSpacing =
            ItemSpacing(
                getDimensionSize(R.dimen.sushi_spacing_extra),
                getDimensionSize(R.dimen.sushi_spacing_extra)
            )

        // With no header binding, the toolbar data built above is dropped for this call.
        headerBinding?.let { binding ->
            binding.toolbarContainer.let {
                SnippetHeaderHelper.setHeaderData(
                    fragment = this,
                    data = toolbarData,
                    billboardContainer = binding.headerContainer,
                    toolbarContainer = it
                )
            }
        }
    }

    override fun onViewsReady() {
        viewModel.apply {
            items.observe(viewLifecycleOwner) {
                it?.apply {

                    // Any non-null item list, even an empty one, hides the no-content view. A null
                    // emission leaves the current state as it is.
                    adapter.setItems(this)
                    showNoContentState(NoContentView.NCVState.Hidden)
                }
            }

            headerData.observe(viewLifecycleOwner) {
                setHeader(it)
            }
        }

        // No-content states come from a separate flow collected while started, so a later state
        // from it can override the hiding done above.
        collectWhenStarted(this, viewModel.ncvStateFlow) {
            showNoContentState(it)
        }
    }

    override fun onAttach(context: Context) {
        EventBus.bus.register(EventKeys.PROFILE_EVENT, eventListener)
        super.onAttach(context)
    }

    override fun onDetach() {
        // Mirrors the registration in onAttach, so the EventBus keeps no reference to a detached
        // fragment.
        EventBus.bus.unregister(EventKeys.PROFILE_EVENT, eventListener)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a view rebuilt from the back stack reloads the profile.
        viewModel.fetchData()
    }

    companion object
}
