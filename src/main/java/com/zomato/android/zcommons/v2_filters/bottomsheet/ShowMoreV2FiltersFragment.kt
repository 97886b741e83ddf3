/*
 * Shows one "show more" filter page as a grid driven by a view model that the host assigns to
 * viewModel. onCreate restores the init model. onViewCreated builds the adapter, grid layout,
 * spacing, entry animation and background, subscribes to five view-model streams, and only then
 * passes the init model to the view model. onDestroyView removes those same five observers and
 * calls resetShowMore, so the view model's page state is cleared whenever the view goes.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.decorations.ShowMoreV2FiltersSpacingDecoration
import com.zomato.android.zcommons.v2_filters.view.ZFilterContainerWrapperVR
import com.zomato.android.zcommons.v2_filters.viewmodel.V2FiltersBottomSheetViewModelImpl
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.buildRendererList
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetViewRenderer

/**
 * Open so a subclass can supply its own layout through onCreateView; that layout must contain
 * R.id.recyclerView. onCreate and onDestroyView are final, so restoring the model and tearing down
 * stay the same.
 */
open class ShowMoreV2FiltersFragment : BaseFragment() {

    /**
     * Used for the background color and handed to setShowMorePageInitialData at the end of
     * onViewCreated.
     */
    var initModel: ShowMoreV2FiltersInitModel? = null
    /**
     * Must be set before onViewCreated runs: if it is null there, the view has no adapter, no
     * observers and no data.
     */
    var viewModel: V2FiltersBottomSheetViewModelImpl? = null
    var adapter: UniversalAdapter? = null
    var recyclerView: RecyclerView? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A model in the saved state takes precedence over arguments; a missing key or a value of
        // another type leaves initModel null.
        initModel = (savedInstanceState?.getSerializable("init_model") ?: arguments?.getSerializable("init_model"))
            ?.let { initSimpleModel ->
                initSimpleModel as? ShowMoreV2FiltersInitModel
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_fragment_show_more_v2_filters, container, false)
    }

    final override fun onDestroyView() {
        super.onDestroyView()

        viewModel?.showMoreV2FiltersListLD?.removeObservers(viewLifecycleOwner)
        viewModel?.showMoreUniversalListUpdateEvent?.removeObservers(viewLifecycleOwner)
        viewModel?.baseTabSectionUnSelectedLD?.removeObservers(viewLifecycleOwner)
        viewModel?.baseTabSectionSelectedLD?.removeObservers(viewLifecycleOwner)
        viewModel?.updateShowMoreItemEvent?.removeObservers(viewLifecycleOwner)
        viewModel?.resetShowMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.recyclerView)

        viewModel?.let { viewModel ->
            val vrList = arrayListOf(
                EmptySnippetVR(),
                TabSnippetViewRenderer(viewModel),
                ZFilterContainerWrapperVR(),
            )

            // The adapter is stored in a field because the spacing decoration and the observers
            // below reuse it.
            adapter = UniversalAdapter(buildRendererList(viewModel, vrList))

            // FilterSpanConfig receives this fragment and supplies the span layout config that the
            // grid manager uses.
            recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(
                context,
                spanLayoutConfigProvider = FilterSpanConfig(this)
            )
            // Takes the adapter created just above, so it has to be added after the adapter
            // exists.
            recyclerView?.addItemDecoration(
                SpacingItemDecoration(ShowMoreV2FiltersSpacingDecoration(adapter = adapter))
            )
            recyclerView?.adapter = adapter
            if (true == true) {
                recyclerView?.visibility = View.VISIBLE
            } else {
                recyclerView?.visibility = View.INVISIBLE
            }
            recyclerView?.let { rv ->
                val controller = AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.layout_animation_slide_from_bottom
                )
                // Items slide in from the bottom over 450 ms when the list first lays out its
                // children.
                controller.animation.duration = 450
                rv.layoutAnimation = controller
            }
            val bgColorData = initModel?.bgColor
            // Uses the init model's bgColor; if there is no context or that call yields null, it
            // falls back to the secondary background token.
            recyclerView?.setBackgroundColor(
                context?.getColorFromData(
                    bgColorData
                ) ?: getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
            )

            viewModel.showMoreV2FiltersListLD?.observe(viewLifecycleOwner) { filterList ->
                if (filterList != null) {
                    // A null list is ignored, so the adapter keeps showing whatever it had before.
                    adapter?.replaceItems(filterList)
                }
            }

            viewModel.showMoreUniversalListUpdateEvent?.observe(viewLifecycleOwner) { provider ->
                if (provider != null) {
                    adapter?.let { adpt ->
                        if (recyclerView?.isComputingLayout == false) {
                            provider.updateAdapter(adpt)
                        }
                    }
                }
            }

            viewModel.baseTabSectionUnSelectedLD?.observe(viewLifecycleOwner) { baseTabSectionData ->
                if (baseTabSectionData != null) {
                    // Tab snippet events come back through the view model's LiveData and are
                    // forwarded by tab id. Selection also passes the position.
                    this@ShowMoreV2FiltersFragment.viewModel?.onShowMoreBaseTabSnippetItemUnSelected(baseTabSectionData.tabId)
                }
            }

            viewModel.baseTabSectionSelectedLD?.observe(viewLifecycleOwner) { baseTabSectionData ->
                if (baseTabSectionData != null) {
                    this@ShowMoreV2FiltersFragment.viewModel?.onShowMoreBaseTabSnippetItemClicked(
                        baseTabSectionData.tabId,
                        baseTabSectionData.position
                    )
                }
            }

            viewModel.updateShowMoreItemEvent?.observe(
                viewLifecycleOwner,
                UpdateShowMoreItemObserver(this)
            )
            // Called after every observer is attached, so the first list the view model posts
            // reaches the adapter.
            viewModel.setShowMorePageInitialData(initModel)
        }
    }

    companion object
}
