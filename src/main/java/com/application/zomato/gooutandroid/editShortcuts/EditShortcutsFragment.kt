/*
 * Shows a shortcut editor with two lists: the currently selected shortcuts in a two-row horizontal
 * grid, and every section row the view model builds. The view model's flows feed both adapters,
 * the toolbar, the bottom button, the no-content view and the save result. A click on a selected
 * pill changes the selection, rebuilds both lists and scrolls the grid back to its start. The
 * bottom button is shown only while the selection differs from the saved one. The same comparison
 * decides whether leaving the screen first asks to discard changes.
 */
package com.application.zomato.gooutandroid.editShortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.bottomsheet.alert.AlertBottomSheet
import com.application.edition.commons.bottomsheet.alert.buildAlertBottomSheet
import com.application.zomato.district.R
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.buildSnippetRenderers
import com.application.zomato.eduikit.utils.collectWithLifecycle
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.application.zomato.gooutandroid.databinding.FragmentEditShortcutsBinding
import com.quavaren.snippetregistrykt.protos.Color
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The screen's activity-state hook, isEnabled, is the point where unsaved edits are caught before
 * the activity finishes.
 */
class EditShortcutsFragment : Hilt_EditShortcutsFragment(), ActivityStateProvider {
    @Inject
    lateinit var clickActionHandler: EdClickActionHandler
    lateinit var binding: FragmentEditShortcutsBinding

    val viewModel: EditShortcutsViewModel by viewModels()

    /**
     * Built lazily, so the adapter and its click handler are created on first use in
     * onViewCreated. The activity is held only through a WeakReference.
     */
    private val selectedShortcutsAdapter by lazy {
        val context = this@EditShortcutsFragment.activity
        val weakContext =
            java.lang.ref
                .WeakReference(context)

        val list = buildSnippetRenderers(
            snippetInteractionProvider = object : BaseInteractionHandler(weakContext) {
                // The order matters because each step reads what the previous one wrote. The
                // selection is toggled first, then the selected list and the display sections are
                // rebuilt from the same viewModel.sections.
                override fun onShortcutPillClicked(data: ShortcutsPillData?) {
                    viewModel.updateShortcutSelection(data)
                    viewModel.updateSelectedShortcuts(viewModel.sections)
                    viewModel.buildDisplaySections(viewModel.sections)
                    // The scroll to position 0 is deferred until the grid next lays out, so it
                    // applies to the rebuilt list rather than the old one.
                    ViewUtils.runOnRecyclerViewLayout(binding.selectedShortcutsRecyclerView) {
                        ViewUtils.scrollRecyclerViewSafely(binding.selectedShortcutsRecyclerView, 0)
                    }
                    // The selection may now match the saved ids again, so the button's visibility
                    // is rechecked after every click.
                    updateActionButton()
                }
            },
            spanCount = 2
        )
        UniversalAdapter(list).apply {
            diffCallback =
                object : UniversalDiffCallback<UniversalRvData>() {
                    // Identity here is full equality, so a pill whose fields change counts as a
                    // removed item plus an inserted one, not an in-place update. Rows that are not
                    // ShortcutsPillData never match, so they are always replaced.
                    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
                        if (oldItem is ShortcutsPillData && newItem is ShortcutsPillData) {
                            return oldItem == newItem
                        }
                        return false
                    }

                    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
                        if (oldItem is ShortcutsPillData && newItem is ShortcutsPillData) {
                            return oldItem == newItem
                        }
                        return false
                    }
                }
        }
    }

    /**
     * Serves the full section list, not just unselected pills, since displayItems is passed to it
     * whole. Its clicks go to UnselectedShortcutsHandler, which holds this fragment.
     */
    private val unselectedShortcutsAdapter by lazy {
        val context = this@EditShortcutsFragment.activity
        val weakContext =
            java.lang.ref
                .WeakReference(context)

        val list = buildAllSnippets(
            snippetInteractionProvider = UnselectedShortcutsHandler(
                edittagsFragment = this,
                activityRef = weakContext
            )
        )
        UniversalAdapter(list).apply {
            diffCallback = UnselectedShortcutsDiffCallback(
            )
        }
    }

    /**
     * The two id collections are compared with equality. For example, if the saved ids are {a} and
     * a click makes the selection {a, b}, the button fades to full opacity and slides to its
     * resting place in 400 ms. Removing b again fades it out and moves it down by the size_100
     * offset.
     */
    fun updateActionButton() {
        if ((viewModel.selectedEntityIds != viewModel.savedEntityIds)) {
            binding.button.animate().alpha(1f).translationY(0f).setDuration(400)
        } else {
            binding.button.animate().alpha(0f).translationY(getDimensionOffset(R.dimen.size_100).toFloat()).setDuration(400)
        }
    }

    /**
     * Keeps the binding in the lateinit field, so every other method must run only after this one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditShortcutsBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null screen payload still reaches both bind calls, each receiving null.
        viewModel.screenData.collectWithLifecycle(viewLifecycleOwner) { data ->
            binding.toolbar.bindData(data?.navigationHeaderData)
            binding.button.setButtonData(data?.bottomButton)
        }

        // A null list is turned into an empty one, which clears the grid.
        viewModel.selectedShortcuts.collectWithLifecycle(viewLifecycleOwner) { items ->
            selectedShortcutsAdapter.updateList(items ?: emptyList())
        }

        viewModel.displayItems.collectWithLifecycle(viewLifecycleOwner) { items ->
            // Every row the view model builds (headers, pills, toggles) is a list item.
            unselectedShortcutsAdapter.updateList(items.filterIsInstance<UniversalRvData>())
        }

        // Switches the no-content view between the shimmer set up below, content and error states.
        viewModel.ncvState.collectWithLifecycle(viewLifecycleOwner) {
            binding.ncv.setState(it)
        }
        viewModel.updateState.collectWithLifecycle(viewLifecycleOwner) {
            // The post has finished: the save button stops loading, and a saved selection runs the
            // server's follow-up action on this screen's activity.
            if (it != null) {
                binding.button.showLoader(null, false)
                if (it.isSuccessful == true) {
                    activity?.let { host -> clickActionHandler.handle(WeakReference(host), it.successAction) }
                }
            }
        }
        // Runs in the view model's scope, so the fetch outlives this view but starts again
        // whenever the view is recreated.
        viewModel.viewModelScope.launch { viewModel.fetchShortcuts() }
        ViewCompat.setOnApplyWindowInsetsListener(view, EditShortcutsInsetsListener(this))
        // Only the renderers that are BaseViewRenderer2 are kept for the toolbar. Its clicks are
        // handled through a weak reference to the activity.
        binding.toolbar.setViewRendererList(
            buildAllSnippets(
                snippetInteractionProvider = EditShortcutsWeakHandler(
                    java.lang.ref.WeakReference(
                        requireActivity()
                    )
                )
            ).filterIsInstance<BaseViewRenderer2<*, *>>()
        )

        binding.unselectedShortcutsRv.setupRecyclerView(requireContext(), unselectedShortcutsAdapter)

        // Two horizontal rows, so pills fill the grid column by column while it scrolls sideways.
        binding.selectedShortcutsRecyclerView.apply {
            adapter = selectedShortcutsAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            addItemDecoration(SpacingItemDecoration(SelectedShortcutsSpacing()))
        }
        binding.searchBar.setDtSearchBarListener(
            EditShortcutsSearchListener(
                this
            )
        )
        // Sets the button's starting state before any data arrives, with both id collections as
        // the view model first holds them.
        updateActionButton()
        binding.button.setProgressBartColor(
            Color(
                "900", "grey"
            ).toColorData()
        )
        // Submitting is delegated to a listener that holds this fragment. The loader it starts is
        // stopped by the updateState collector above.
        binding.button.setOnClickListener(
            EditShortcutsSubmitListener(this)
        )

        binding.ncv.showShimmerDefaults(
            R.layout.shimmer_edit_shortcuts
        )
        binding.separator.setSeparatorColor(ViewUtils.resolveColorToken(context, ColorToken.COLOR_BORDER_SUBTLE))

        // Push the header content below the toolbar once its height is known
        binding.toolbarContainer.apply {
            // If the toolbar container has finished layout and nothing is pending, its height is
            // valid now and is used at once as the header's top padding. The other sides keep
            // their current padding.
            if (isLaidOut && !isLayoutRequested) {
                this@EditShortcutsFragment.binding.header.setPadding(
                    binding.header.paddingLeft,
                    height,
                    binding.header.paddingRight,
                    binding.header.paddingBottom
                )
            } else {
                // Otherwise the padding is applied from a layout listener once the height is
                // known.
                addOnLayoutChangeListener(
                    EditShortcutsLayoutListener(
                        this@EditShortcutsFragment
                    )
                )
            }
        }
    }

    /**
     * Returns true after showing the discard sheet whenever the selection has unsaved edits.
     * Choosing Discard finishes the activity, and Cancel only closes the sheet. With no edits it
     * sends the page-dismiss event, if the response carries common data, and returns false.
     */
    override fun isEnabled(): Boolean {
        if (viewModel.selectedEntityIds != viewModel.savedEntityIds) {
            buildAlertBottomSheet {
                title = "Discard changes"
                subtitle = "Changes will not be saved. Do you want to proceed?"
                primaryButton = "Discard"
                secondaryButton = "Cancel"
                interaction = object : AlertBottomSheet.Companion.AlertBottomSheetInteraction {
                    override fun onPrimaryButtonClicked(bottomSheet: AlertBottomSheet) {
                        bottomSheet.dismissSheet()
                        activity?.finish()
                    }

                    override fun onSecondaryButtonClicked(bottomSheet: AlertBottomSheet) {
                        bottomSheet.dismissSheet()
                    }
                }
            }.showSheet(
                childFragmentManager,
                "AlertBottomSheet"
            )
            return true
        }
        viewModel.response?.api_common_data?.let { TrackingUtils.sendPageDismiss(it) }
        return false
    }

    companion object
}
