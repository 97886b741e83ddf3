/*
 * Shows a two-pane filter picker in a bottom sheet, with sections on the left and the chosen
 * section's options on the right. newInstance stores ModalFiltersData in the arguments.
 * onViewCreated reads it back, copies the preselected ids into the fragment-scoped view model and
 * builds both lists. After that, viewModel.selectedCount names the active section and
 * viewModel.selectedFilters holds the picked ids. The left and right listeners change both values
 * and call back into this sheet's adapters and helpers. onCreateView must run first, since every
 * view is reached through binding. Apply hands a copy of the ids to the host, and clear asks the
 * host to reset.
 */
package com.application.edition.commons.filters

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.application.edition.commons.databinding.SearchResultsLayoutBinding
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment
import com.application.zomato.eduikit.decoration.GradientSelectionDecoration
import com.application.zomato.eduikit.filters.modal.ModalFilterLeftViewData
import com.application.zomato.eduikit.searchbar.DTSearchBar
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.FilterData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticIconData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.LinkedHashSet

class ModalFilterBottomSheet : BlurBottomSheetDialogFragment() {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes while the
     * sheet exists. The listeners change it directly.
     */
    val viewModel: ModalFiltersViewModel by viewModels()

    private var filtersData: ModalFiltersData? = null

    var modalFilter: FilterData.ModalFilterItem? = null
    private var selectedFilters: Set<String>? = LinkedHashSet()

    /**
     * Shared by the left list's selection decoration and the right panel's background, so both use
     * one shade.
     */
    private val greyColor = getColor(R.color.sushi_grey_700)

    /**
     * lazy delays creation until first use in onViewCreated, when the fragment is attached and
     * activity is no longer null. The listener gets this sheet, so its taps change the sheet's
     * state.
     */
    val leftAdapter by lazy {
        UniversalAdapter(buildAllSnippets(LeftFilterSelectionListener(this, WeakReference(activity))))
    }

    /**
     * Built the same way as leftAdapter. Its listener handles the check box and radio rows.
     */
    val rightAdapter by lazy {
        UniversalAdapter(buildAllSnippets(RightFilterSelectionListener(this, WeakReference(activity))))
    }

    /**
     * Null until onCreateView. The helpers that use it return early while it is null.
     */
    var binding: SearchResultsLayoutBinding? = null
    internal var layoutListener: BottomSheetLayoutListener? = null

    /**
     * Right list spacing: SpacingBaseProvider returns the same base spacing for every position,
     * and SpacingEnabledProvider answers true for every position.
     */
    private val spacingConfig = ModalFilterSpacingConfig(
        betweenSpacingProvider = SpacingBaseProvider,
        shouldApplyOffset = SpacingEnabledProvider
    )

    companion object {
        // Fragment arguments are restored when the fragment is recreated, so the data survives
        // recreation. onViewCreated reads it back under the same "modal" key.
        fun newInstance(data: ModalFiltersData): ModalFilterBottomSheet {
            val args = Bundle().apply { putSerializable("modal", data) }
            return ModalFilterBottomSheet().apply { arguments = args }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mContext = createThemedInflater(inflater)
        val root = mContext.inflate(R.layout.modal_filter_bottomsheet, null, false)

        // Stops the lookup with a NullPointerException that names the missing id, so a layout
        // without any required view fails here rather than later through binding.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val primaryButton = ViewBindings.findChildViewById<ZButton>(root, R.id.apply_button)
            ?: missingView(R.id.apply_button)
        val buttonsContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.buttonsLL)
            ?: missingView(R.id.buttonsLL)
        val secondaryButton = ViewBindings.findChildViewById<ZButton>(root, R.id.clearButton)
            ?: missingView(R.id.clearButton)
        val iconView = ViewBindings.findChildViewById<StaticIconView>(root, R.id.cross_icon)
            ?: missingView(R.id.cross_icon)
        val resultsRecyclerView = ViewBindings.findChildViewById<ZTouchInterceptRecyclerView>(root, R.id.leftRv)
            ?: missingView(R.id.leftRv)
        val filterContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.rightLayout)
            ?: missingView(R.id.rightLayout)
        val suggestionsRecyclerView = ViewBindings.findChildViewById<ZTouchInterceptRecyclerView>(root, R.id.rightRv)
            ?: missingView(R.id.rightRv)
        val searchBar = ViewBindings.findChildViewById<DTSearchBar>(root, R.id.searchBar)
            ?: missingView(R.id.searchBar)
        val titleText = ViewBindings.findChildViewById<ZTextView>(root, R.id.title)
            ?: missingView(R.id.title)

        // root is cast to ConstraintLayout, so the layout's root must be one or the cast throws.
        binding = SearchResultsLayoutBinding(
            root as ConstraintLayout,
            primaryButton,
            buttonsContainer,
            secondaryButton,
            iconView,
            resultsRecyclerView,
            filterContainer,
            suggestionsRecyclerView,
            searchBar,
            titleText
        )
        return root
    }

    /**
     * The suppression covers the untyped getSerializable used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(requireView(), ModalFilterCallbacks(this))

        layoutListener = BottomSheetLayoutListener(this, view)
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // API 33 and up use the typed overload. Older versions cast instead, giving null if the
        // stored value is not ModalFiltersData.
        filtersData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable("modal", ModalFiltersData::class.java)
        else
            arguments?.getSerializable("modal") as? ModalFiltersData

        modalFilter = filtersData?.modalFilter
        selectedFilters = filtersData?.selectedFilters

        // Seeds the view model before any list is built, so the first right list is built with
        // these ids as the selection. A null set from the arguments leaves it untouched.
        selectedFilters?.let { viewModel.addAllSelectedFilters(it) }

        binding?.iconView?.apply {
            setStaticIconData(
                IconData(
                    code = "E8A4",
                    color = ColorData(
                        "white", "500", alpha = 0.8
                    ),
                    fontWeight = "300"
                )
            )
            // The cross icon only dismisses the sheet and tells the host nothing.
            setOnClickListener { dismiss() }
        }

        binding?.resultsRecyclerView?.setupRecyclerView(
            context, leftAdapter
        )

        binding?.resultsRecyclerView?.addItemDecoration(
            GradientSelectionDecoration(
                leftAdapter, greyColor
            )
        )

        binding?.suggestionsRecyclerView?.setupRecyclerView(
            context, rightAdapter, spacingConfig
        )

        binding?.primaryButton?.apply {
            setData(
                modalFilter?.apply_button?.let {
                    toButtonData(it, Button.ButtonType.SOLID)
                }
            )
            setButtonType(0)
            setButtonDimension(0)
            setTextColor(ResourceUtils.getColor2(R.color.ed_black))
        }

        binding?.secondaryButton?.setData(
            modalFilter?.clear_button?.let {
                toButtonData(it)
            }
        )

        binding?.primaryButton?.setOnClickListener {
            // Dismisses first, then passes a copy of the selection made in the sheet (the view
            // model's, which the taps change), under the modal's key, to the host (parent
            // fragment, else the activity).
            val host = (parentFragment ?: context) as? FilterSelectionListener
            dismiss()
            LinkedHashSet<String>(viewModel.selectedFilters).let {
                host?.onFiltersSelected(it, modalFilter?.modal_key ?: "")
            }
        }

        // Reset goes to the same host as apply, and before the sheet closes. If no host implements
        // FilterSelectionListener, the tap only dismisses.
        binding?.secondaryButton?.setOnClickListener {
            ((parentFragment ?: context) as? FilterSelectionListener)?.onFiltersReset()
            dismiss()
        }

        // Reads viewModel.selectedCount. LeftFilterSelectionListener calls it again on each
        // section tap.
        updateSearchBarVisibility()

        binding?.searchBar?.setDtSearchBarListener(SearchQueryListener(this))
        binding?.searchBar?.setSearchBarData(DTSearchBarData(false))
        binding?.titleText?.apply {
            ViewUtils2.setupWithDefaults(
                this,
                modalFilter?.title?.let {
                    toZTextData(it, 35)
                }
            )
        }

        // The section index follows the section title matching the selected id
        viewModel.selectedCount = if (filtersData?.selectedId.isNullOrEmpty()) 0
        else modalFilter?.filter_sections?.indexOfFirst { it.title?.text == filtersData?.selectedId } ?: 0

        // The highlighted left item is the section at selectedCount
        val selectedId = filtersData?.selectedId
        // Stays 0 when selectedId is null or no title matches. Like selectedCount, this follows
        // the title text.
        var selectedIndex = 0
        // Ends at viewModel.selectedCount when that is a valid index and selectedId is set. With
        // sections "Genre" and "Price" and selectedId "Price", selectedCount is 1 and the second
        // row starts highlighted. A count of -1 from indexOfFirst matches no index.
        modalFilter?.filter_sections?.forEachIndexed { index, item ->
            if (selectedId != null && index == viewModel.selectedCount) {
                selectedIndex = index
            }
        }

        // Each row's identity id is the section's title text, the same value
        // LeftFilterSelectionListener matches a tap against. When there are no sections, the list
        // is empty.
        leftAdapter.replaceItems(
            modalFilter?.filter_sections?.mapIndexed { index, item ->
                ModalFilterLeftViewData(
                    item.title?.let {
                        toZTextData(it, 23)
                    },
                    isSelected = index == selectedIndex,
                    identity = EdIdentificationData(id = item.title?.text)
                )
            }.orEmpty()
        )

        // Builds the first right list with no search query, for the section at selectedCount.
        updateRightItems("")
        applyCornerRadius(viewModel.selectedCount)
    }

    /**
     * Rounds the right panel's corners on the side next to the left list. Index 0 rounds only the
     * bottom-left corner. Any other index, -1 included, rounds the top-left and bottom-left; for
     * example, 2 gives both left corners at dimen_16. Skipped while binding is null.
     */
    fun applyCornerRadius(selectedIndex: Int) {
        val b = binding ?: return

        val filterContainer = b.filterContainer

        val cornerRadius = getDimensionOffset(R.dimen.dimen_16)

        val cornerRadiusData = if (selectedIndex == 0) {
            CornerRadiusData(
                isTopLeft = false,
                isTopRight = false,
                isBottomLeft = true,
                isBottomRight = false
            )
        } else {
            CornerRadiusData(
                isTopLeft = true,
                isTopRight = false,
                isBottomLeft = true,
                isBottomRight = false
            )
        }

        // The model only flags the corners; their radius is the px value above.
        ViewUtils2.setRoundedRectBackground(filterContainer, greyColor, ViewUtils2.getCornerRadii(cornerRadiusData, cornerRadius))
    }

    /**
     * Rebuilds the right list for the section at viewModel.selectedCount, narrowed by searchQuery.
     * An empty result clears the adapter instead of replacing its items.
     */
    fun updateRightItems(searchQuery: String) {
        // When getSafely yields no section here, filtersList and type are both null.
        val filtersList = modalFilter?.filter_sections?.let { getSafely(viewModel.selectedCount, it) }?.filters
        // Uses the view model's set, which the taps change, as LeftFilterSelectionListener does.
        val selection = viewModel.selectedFilters
        val type = modalFilter?.filter_sections?.let { getSafely(viewModel.selectedCount, it) }?.selection_type

        val items = FilterItemBuilder.buildFilterItems(filtersList, selection, type, searchQuery)
        if (items.isEmpty()) rightAdapter.clearItems() else rightAdapter.replaceItems(items)
    }

    /**
     * Visible only when the current section's should_show_search_bar is exactly true. Null, false
     * or no section hide it with GONE, so it takes no space.
     */
    fun updateSearchBarVisibility() {
        val sb = binding?.searchBar ?: return
        val filterItem = modalFilter?.filter_sections?.let { getSafely(viewModel.selectedCount, it) }
        sb.visibility = if (filterItem?.should_show_search_bar == true) View.VISIBLE else View.GONE
    }

    /**
     * Everything the sheet needs to open, passed through the arguments as a Serializable.
     * selectedId is a section's title text; null or empty picks the first section.
     */
    data class ModalFiltersData(
        val modalFilter: FilterData.ModalFilterItem? = null,
        val selectedFilters: Set<String>? = null,
        val selectedId: String? = null
    ) : Serializable

}
