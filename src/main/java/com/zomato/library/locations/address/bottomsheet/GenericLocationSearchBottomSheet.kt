/*
 * A bottom sheet that puts a search bar in its header above a list of text rows. A tapped row is
 * passed to the listener's view model as if its text had been typed, and the sheet then closes.
 * The sheet data, read as LocationGenericSearchBottomSheetData, supplies the searchItems that rows
 * are matched against and the showKeyboardOnStart flag. The companion helpers filter and order
 * SearchItems for the typed text with filterAndSort, then turn them into rows with
 * buildSearchResultSnippets.
 */
package com.zomato.library.locations.address.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.postDelayed
import com.application.zomato.district.R
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.activity.GenericSearchListener
import com.zomato.library.locations.address.utils.AddressFormTracker
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data

class GenericLocationSearchBottomSheet : ConsumerGenericBottomSheet() {

    /**
     * While this is null, a tapped row is neither tracked nor applied and the sheet stays open,
     * and dismissal is not tracked.
     */
    var interactionProvider: GenericSearchListener? = null
    /**
     * Built in onViewCreated only when a context exists; it stays null otherwise.
     */
    var searchBar: VSearchBar? = null

    /**
     * Null when sheetData is missing or of another type, which turns off row selection and the
     * keyboard on start.
     */
    fun getLocationData(): LocationGenericSearchBottomSheetData? {
        return sheetData as? LocationGenericSearchBottomSheetData
    }

    override fun getCommonVerticalRendererList(): ArrayList<Any> {
        // With no host activity the list has no renderers.
        val uiContext = activity ?: return arrayListOf()
        return InteractionUtils.getVerticalRendererList(object : BaseCommonsSnippetInteraction(
            commonsKitTag,
            uiContext,
            "key_interaction_source_home"
        ) {
            // Maps a tapped row back to its SearchItem by id, because the row itself carries only
            // text and id.
            fun onItemSelected(
                data: ZTextViewItemRendererData?,
            ) {
                // The placeholder row has no backing SearchItem, so tapping it does nothing.
                if (data?.id == "NO_RESULTS") {
                    return
                }
                // find takes the first item whose id equals the row's id; when nothing matches,
                // the tap is ignored.
                val item = this@GenericLocationSearchBottomSheet.getLocationData()?.searchItems?.find {
                    it.id == data?.id
                } ?: return
                // run yields null when interactionProvider is null, so isSuccess is true only
                // after the provider handled the item.
                val isSuccess =
                    interactionProvider?.run {
                        AddressFormTracker.track(
                            snippetData, "added",
                            activity.viewModel.viewState.value.additionalTrackingData()
                        )
                        // GUESS: a picked row fills the input with its text, as typing it would;
                        // the view model has no separate static-selection entry.
                        activity.viewModel.onLocationSnippetInputType1TextChanged(snippetData, item.displayText)
                        true
                    }
                if (isSuccess == true) {
                    dismissSheet(this@GenericLocationSearchBottomSheet)
                }
            }

            // Taps on the text and on its parent both go to the same selection path.
            override fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {
                onItemSelected(data)
            }

            override fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?) {
                onItemSelected(data)
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        interactionProvider?.apply {
            // The page_dismiss event is sent only while the cross is showing; otherwise the apply
            // block exits early.
            if (!this@GenericLocationSearchBottomSheet.isShowingCross) return@apply
            AddressFormTracker.track(
                snippetData, "page_dismiss",
                activity.viewModel.viewState.value.additionalTrackingData()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context no search bar is added, but the scroll listener below is still
        // attached.
        context?.let {
            searchBar = VSearchBar(it).apply {
                setHint(it.getString(R.string.order_menu_search_bar_hint))
                ViewUtils2.setPaddingDimens(
                    this,
                    start = R.dimen.sushi_spacing_mini,
                    end = R.dimen.sushi_spacing_mini
                )
                // The Done action is handled by KeyboardHidingEditorListener, set on the bar
                // below.
                setImeOptions(EditorInfo.IME_ACTION_DONE)
            }
            searchBar?.setOnTextChangeListener(LocationSearchBarListener(this))
            searchBar?.setOnEditorActionListener(KeyboardHidingEditorListener(this))
            genericHeaderContainer.addView(searchBar)
            getLocationData()?.let { data ->
                if(data.showKeyboardOnStart) {
                    // Waits 300 ms after posting so the bar is in place to take focus before the
                    // keyboard is requested.
                    searchBar?.postDelayed(300) {
                        searchBar?.apply {
                            requestFocus()
                            val imm =
                                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }
            }
        }
        // Attached even when the search bar could not be built.
        recyclerView.addOnScrollListener(KeyboardScrollListener(this))
    }

    companion object {

        /**
         * Makes one row per item, in input order, and keeps each item's id so onItemSelected can
         * find the item again. For example, two items give two rows and an empty list gives only
         * the NO_RESULTS row.
         */
        fun buildSearchResultSnippets(items: List<SearchItem>): ArrayList<SnippetResponseData> =
            arrayListOf<SnippetResponseData>().apply {
                items.forEach {
                    SnippetResponseData().apply {
                        type = "text_snippet_type_1"
                        snippetData = TextSnippetType1Data(
                            text1 = TextData(it.displayText),
                            id = it.id
                        )
                        // Each row draws the line under it.
                        snippetConfig = SnippetConfig(
                            bottomSeparator = SnippetConfigSeparator(
                                separatorType = SnippetConfigSeparatorType(
                                    type = "line",
                                    spacingConfiguration = object : SpacingConfiguration {
                                        // Zero spacing on every side leaves the separator line
                                        // with no inset.
                                        override fun getBottomSpacing(): Int = 0

                                        override fun getLeftSpacing(): Int = 0

                                        override fun getRightSpacing(): Int = 0

                                        override fun getTopSpacing(): Int = 0
                                    },
                                    bgColor = ColorData("grey", "400")
                                ),
                                bgColor = ColorData("grey", "400")
                            )
                        )
                        // this@apply names the innermost apply receiver, which is the row, while
                        // add goes to the outer list.
                        this@apply.let { add(it) }
                    }
                }
                // True only when items was empty, since every item adds one row.
                if (isEmpty()) {
                    SnippetResponseData().apply {
                        type = "text_snippet_type_1"
                        snippetData = TextSnippetType1Data(
                            text1 = TextData(ResourceUtils.getString(R.string.no_results)),
                            id = "NO_RESULTS"
                        )
                        add(this)
                    }
                }
            }

        /**
         * Blank input keeps every item. Otherwise an item is kept when either string is an
         * in-order, case-blind subsequence of the other, or when either contains the other. For
         * example, "mg rd" keeps "MG Road".
         */
        fun filterAndSort(
            userInput: String?,
            location: String?,
            items: List<SearchItem>
        ): List<SearchItem> {
            val filteredItems = items.filter { item ->
                if (userInput.isNullOrBlank()) return@filter true

                // An item with a null displayText is always kept here, because the input
                // fuzzy-matches and contains the empty string.
                return@filter item.displayText?.isFuzzyMatch(userInput) == true ||
                        userInput.isFuzzyMatch(item.displayText ?: "") ||
                        item.displayText?.contains(userInput, true) == true ||
                        userInput.contains(item.displayText ?: "", true)
            }

            // sortedWith is stable, so items the comparator ranks equal keep their filtered order.
            return filteredItems.sortedWith(SearchItemComparator<SearchItem>(location, userInput))
        }

        // True when all characters of userInput appear in this string in the same order, ignoring case.
        fun String.isFuzzyMatch(userInput: String): Boolean {
            // i walks this string and j walks userInput; j moves on only at a case-blind match.
            // For example, "Koramangala" against "kml" matches k, m and l, so j reaches 3 and the
            // result is true. An empty userInput is always true.
            var i = 0
            var j = 0
            while (i < length && j < userInput.length) {
                if (this[i].equals(userInput[j], ignoreCase = true)) {
                    j++
                }
                i++
            }
            return j == userInput.length
        }
    }
}
