/*
 * Runs a search results screen. onViewCreated collects the view model's flows (snippets,
 * no-content state, tabs, per-tab config and header) into the adapter, tab row, search bar and app
 * bar. User actions come back through an interaction handler that changes the keyword or tab and
 * calls fetchData. A tab switch stores the selected id on the view model, repaints the header
 * gradient from the cached config map, and refetches in the middle of a shrink-and-fade animation.
 * A global layout listener, added in onStart and removed in onStop, infers keyboard visibility and
 * clears search bar focus when the keyboard closes.
 */
package com.application.zomato.gooutandroid.home.search

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.collectFlow
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.hlvh.EdHorizontalRvData
import com.application.zomato.eduikit.searchbar.toDTSearchBarData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.utils.GradientBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.gooutandroid.databinding.FragmentSearchListBinding
import com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse
import com.quavaren.snippetregistrykt.protos.OpenSearchData
import com.quavaren.snippetregistrykt.protos.RemoveSnippetActionData
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.quavaren.snippetregistrykt.protos.UpdateSearchKeyword
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.gradientconfig.GradientConfig
import com.zomato.ui.atomiclib.data.gradientconfig.RadialGradientConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Acts as its own global layout listener for keyboard detection, and as an ActivityStateProvider
 * through isEnabled.
 */
class SearchListFragment :
    Hilt_SearchListFragment(),
    ViewTreeObserver.OnGlobalLayoutListener,
    ActivityStateProvider {

    /**
     * Null until onCreateView inflates it; every access uses safe calls, so calls made before then
     * do nothing.
     */
    internal var binding: FragmentSearchListBinding? = null
    private val viewModel: SearchListViewModel by viewModels()
    /**
     * Gives other classes in the module the same view-model-scoped instance that this fragment
     * uses.
     */
    internal fun getViewModel(): SearchListViewModel = viewModel

    // Handler used for UI-related deferred tasks (like opening keyboard)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last detected keyboard state, so onGlobalLayout acts only on transitions, not on
     * every layout pass.
     */
    private var isKeyboardVisible = false

    /**
     * Built on first access, which onViewCreated forces early. The handler holds the activity only
     * weakly.
     */
    private val adapter: UniversalAdapter by lazy {
        val interactionHandler = object : BaseInteractionHandler(WeakReference(activity)) {
            override fun onTabSelected(tab: TabItem?) {
                // A null tab becomes an empty id, and switchTab stores that as is.
                val tabId = tab?.id ?: ""
                switchTab(tabId)
            }

            override fun dispatchAction(data: ActionItemData?) {
                // Runs before every action type, including ones passed on to super.
                ActivityUtils2.hideKeyboardFromActivity(activity)
                when (data?.actionType) {
                    "switch_tab" -> {
                        (data?.actionData as? SwitchTabActionData)?.let { tabData ->
                            switchTab(tabData.layout_type)
                        }
                    }

                    "update_search_keyword" -> {
                        // A null or empty keyword is ignored. Otherwise the text field is filled
                        // and the keyword reaches the view model before fetchData is called.
                        val keyword = (data?.actionData as? UpdateSearchKeyword)?.keyword
                        keyword?.let {
                            val value = if (!TextUtils.isEmpty(it)) it else null
                            value?.let {
                                binding?.searchBar?.editText?.setText(it)
                                viewModel.updateSearchKeyword(it)
                                viewModel.fetchData()
                            }
                        }
                    }

                    "action_list" -> {
                        (data?.actionData as? List<*>)?.forEach { item ->
                            dispatchAction(item as? ActionItemData)
                        }
                    }
                    "remove_ed_snippets" -> {
                        (data?.actionData as? RemoveSnippetActionData)?.let { removeSnippetActionData ->
                            removeSnippetActionData.remove_ids.forEach { removeId ->
                                var index = -1
                                // Scans the whole list and keeps only the last match, so each id
                                // removes at most one item. For example, if two snippets have
                                // parentId "x", only the later one goes. DTBaseSnippetData matches
                                // on parentId and EdHorizontalRvData matches on its own id.
                                adapter.items.forEachIndexed { i, item ->
                                    if ((item as? DTBaseSnippetData)?.identity?.parentId == removeId || (item as? EdHorizontalRvData)?.identity?.id == removeId) {
                                        index = i
                                    }
                                }
                                if (index != -1) {
                                    adapter.removeItem(index)
                                }
                            }
                        }
                    }
                    else -> super.dispatchAction(data)
                }
            }
        }

        // The snippets get this handler, so their interactions come back into dispatchAction
        // above.
        val items = buildAllSnippets(interactionHandler)
        UniversalAdapter(items)
    }

    /**
     * The id is stored first so that updateHeaderGradient reads the new tab. fetchData waits until
     * the 300 ms fade-out ends, then the list scales back in over another 300 ms.
     */
    internal fun switchTab(tabId: String) {
        viewModel.selectedTabId = tabId
        updateHeaderGradient(viewModel.tabConfigFlow.value)
        binding?.recyclerView?.apply {
            animate()
                .scaleX(0.95f)
                .scaleY(0.95f)
                .alpha(0f)
                .setDuration(300L)
                .withEndAction {
                    viewModel.fetchData()
                    animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(300L)
                }
        }
    }

    private fun updateHeaderGradient(configMap: Map<String, GetSearchResultsResponse.TabBasedConfig>?) {
        if (configMap == null) return
        // A null selected tab looks up the empty-string key.
        val currentTabId = viewModel.selectedTabId ?: ""
        val tabConfig = configMap[currentTabId]
        // With no config or no gradient for the tab, neither the background nor headerGradient
        // changes, so the previous tab's header stays.
        val gradientColorData = tabConfig?.header_config?.bg_gradient?.let {
            SnippetDataConverter.toGradientColorData(
                it,
                GradientConfig("radial", RadialGradientConfig(0f, -0.85f, null, 0.5f))
            )
        }
        if (gradientColorData != null) {
            binding?.let {
                val appbarLayout = it.appbarLayout
                // Drawable creation errors are caught so the screen keeps running. headerGradient
                // is still stored when drawing fails or the binding is null.
                try {
                    val gradientDrawable = GradientBinder.createGradientDrawable(
                        appbarLayout.context,
                        gradientColorData,
                        1f
                    )
                    appbarLayout.background = LayerDrawable(arrayOf<Drawable>(gradientDrawable))
                } catch (e: Throwable) {
                    if (v.a != null) {
                        CrashLogger.logException(e)
                    }
                }
            }
            viewModel.headerGradient = gradientColorData
        }
    }

    /**
     * Each call makes a fresh random id. It is called once per onViewCreated, so a recreated view
     * gets a new id.
     */
    internal fun generateSearchId() {
        viewModel.searchId = UUID.randomUUID().toString()
        // onDestroyView passes an empty string under the same key.
        BasePreferencesManager.l("search_id", viewModel.searchId)
    }

    /**
     * Each call sends the last response's api_common_data to TrackingUtils when present. The
     * result is false in every case.
     */
    override fun isEnabled(): Boolean {
        viewModel.searchResultsResponse?.api_common_data?.let {
            TrackingUtils.trackApiCommonData(it)
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and not attached. The init model is read again from the
        // arguments on each view creation.
        binding = FragmentSearchListBinding.inflate(inflater, null, false)
        viewModel.searchInitModel = arguments?.getSerializable("search_init_model") as? SearchInitModel
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes an empty string under the key that generateSearchId fills.
        BasePreferencesManager.l("search_id", "")
        // Cancels the pending delayed focus requests so they cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        binding?.searchBar?.setFlipping(false)
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        binding?.root?.getWindowVisibleDisplayFrame(rect)

        // The keyboard counts as open when it hides more than 15% of the screen
        val screenHeight = ViewUtils2.getScreenHeight()
        // Example: with a screen height of 2000 and rect.bottom of 1400, keypadHeight is 600,
        // which is above 300, so the keyboard counts as visible. With rect.bottom of 1950,
        // keypadHeight is 50 and it counts as hidden.
        val keypadHeight = screenHeight - rect.bottom
        val isNowVisible = keypadHeight > screenHeight * 0.15

        if (isNowVisible && !isKeyboardVisible) {
            isKeyboardVisible = true
        } else if (!isNowVisible && isKeyboardVisible) {
            isKeyboardVisible = false
            // Only the open-to-closed transition clears focus. Opening only sets the flag.
            binding?.searchBar?.setFocused(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Flipping is stopped while paused and restarted in onResume.
        binding?.searchBar?.setFlipping(false)
    }

    override fun onResume() {
        super.onResume()
        binding?.searchBar?.setFlipping(true)
    }

    override fun onStart() {
        super.onStart()
        viewModel.searchInitModel?.let {
            if (it.shouldOpenKeyboard) {
                // onViewCreated posts the same request, so on first show focus is requested twice,
                // 200 ms after each call.
                handler.postDelayed({ binding?.searchBar?.setFocused(true) }, 200L)
            }
        }
        // Paired with the removal in onStop, so one registration is active per started period.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.searchInitModel?.let {
            if (it.shouldOpenKeyboard) {
                handler.postDelayed({ binding?.searchBar?.setFocused(true) }, 200L)
            }
        }

        // The status bar inset becomes top padding while the other paddings are kept. The insets
        // are returned unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { insetView, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            insetView.setPadding(insetView.paddingLeft, statusBarInsets.top, insetView.paddingRight, insetView.paddingBottom)
            insets
        }

        // A bare reference that creates the lazy adapter before the RecyclerView is set up.
        adapter
        binding?.recyclerView?.let { recyclerView ->
            SnippetDataConverter.setupRecyclerView(recyclerView, context, adapter)
        }
        binding?.recyclerView?.setOnTouchListener { _, _ ->
            ActivityUtils2.hideKeyboardFromActivity(activity)
            // Returning false leaves the touch to the RecyclerView, so scrolling still works after
            // the keyboard is hidden.
            false
        }
        binding?.recyclerView?.addOnScrollListener(SearchScrollListener(this))
        // With no item animator, replacing the data with setData shows no item animations.
        binding?.recyclerView?.setItemAnimator(null)

        binding?.ncv?.let { ncv ->
            ncv.showShimmerDefaults(listener = NoContentListener(this))
        }

        binding?.tabs?.setInteraction(SearchTabInteraction(this))

        // Runs before the first fetchData call below, so a search id is set beforehand.
        generateSearchId()

        binding?.searchBar?.setDtSearchBarListener(SearchBarListener(this))

        collectFlow(this, viewModel.rvDataFlow) { snippets ->
            if (snippets != null) {
                // A null list clears the adapter instead of keeping stale results.
                adapter.setData(snippets)
            } else {
                adapter.clearData()
            }
        }

        collectFlow(this, viewModel.ncvStateFlow) { state ->
            binding?.ncv?.let { ncv ->
                ncv.setState(state, adapter)
            }
        }

        collectFlow(this, viewModel.tabsDataFlow) { tabData ->
            if (tabData != null) {
                binding?.tabs?.setData(tabData)
                // With no tab data the tab row takes no space.
                binding?.tabs?.setVisibility(View.VISIBLE)
            } else {
                // GONE removes the tab row from layout when there is no tab data.
                binding?.tabs?.setVisibility(View.GONE)
            }
        }

        // Config changes repaint the header for whichever tab is currently selected.
        collectFlow(this, viewModel.tabConfigFlow) { configMap ->
            updateHeaderGradient(configMap)
        }

        collectFlow(this, viewModel.headerDataFlow) { headerData ->
            binding?.searchBar?.setSearchBarData(
                headerData?.search_bar?.let {
                    toDTSearchBarData(it)
                }
            )
        }

        // Called last, after every collector above is registered.
        viewModel.fetchData()
    }

    companion object {
        const val TAG = "SearchListFragment"

        /**
         * A null or empty url falls back to "/gw/consumer/search". post_body may be null, and the
         * third argument is always true.
         */
        fun newInstance(openSearchData: OpenSearchData? = null): SearchListFragment {
            val fragment = SearchListFragment()
            val bundle = Bundle()

            bundle.putSerializable(
                "search_init_model",
                SearchInitModel(
                    openSearchData?.url?.takeIf { !TextUtils.isEmpty(it) } ?: "/gw/consumer/search",
                    openSearchData?.post_body,
                    true
                )
            )
            fragment.arguments = bundle
            return fragment
        }

    }

}
