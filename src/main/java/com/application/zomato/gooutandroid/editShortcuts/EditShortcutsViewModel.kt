/*
 * Holds the state of a screen where the user picks shortcut pills grouped into sections, and turns
 * that state into flows the UI observes. The mutable `sections` list is the working model: fetch
 * code fills it, updateShortcutSelection changes pills in it, and collectSelectedEntityIds reads
 * it into the saved and current entity-id sets. From the same sections, updateSelectedShortcuts
 * publishes the compact list of chosen pills, and buildDisplaySections publishes a flat list of
 * headers, wide pills and View More/Less buttons. A selection change rebuilds only the current
 * entity-id set; the two flows change only when their builders are called.
 */
package com.application.zomato.gooutandroid.editShortcuts

import com.quavaren.snippetregistrykt.protos.EntityData
import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.button.type2.DButtonSnippetDataType2
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillConfig
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillData
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillSize
import com.application.zomato.gooutandroid.editShortcuts.data.EditShortcutsData
import com.application.zomato.gooutandroid.editShortcuts.data.ShortcutSectionData
import com.application.zomato.gooutandroid.editShortcuts.data.UpdateSectionData
import com.application.zomato.gooutandroid.editShortcuts.data.UpdateShortcutsData
import com.quavaren.snippetregistrykt.protos.EditShortcutsResponse
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.LinkedHashSet

/**
 * The repository and several backing flows are internal so that the fetch and post extension
 * functions in this package can write them.
 */
class EditShortcutsViewModel @Inject constructor(
    internal val repository: EditShortcutsRepository
) : ViewModel() {

    val uiStateManager = EditShortcutsUIStateManager()
    
    internal val _screenData = MutableStateFlow<EditShortcutsData?>(null)
    val screenData: StateFlow<EditShortcutsData?> = _screenData.asStateFlow()

    private val _selectedShortcuts = MutableStateFlow<List<ShortcutsPillData>>(emptyList())
    val selectedShortcuts: StateFlow<List<ShortcutsPillData>> = _selectedShortcuts.asStateFlow()

    private val _displayItems = MutableStateFlow<List<Any>>(emptyList())
    val displayItems: StateFlow<List<Any>> = _displayItems.asStateFlow()

    /**
     * Starts as Shimmer2 and stays there until a fetch reports success or error.
     */
    internal val _ncvState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val ncvState: StateFlow<NoContentView.NCVState> = _ncvState.asStateFlow()

    /**
     * Null until the first post finishes; each finished post replaces it with a success or failure
     * result.
     */
    internal val _updateState = MutableStateFlow<UpdateShortcutsData?>(null)
    val updateState: StateFlow<UpdateShortcutsData?> = _updateState.asStateFlow()

    /**
     * Set from every fetch, whatever its status.
     */
    internal var response: EditShortcutsResponse? = null
    val pageName: String = "edit_shortcuts"
    /**
     * Working copy of the sections. updateShortcutSelection changes pills in it in place, and both
     * id collectors read it. Each successful fetch replaces it as a whole.
     */
    var sections = ArrayList<ShortcutSectionData>()
    /**
     * Null is treated as a blank query by buildDisplaySections.
     */
    var searchQuery: String? = null
    // Entity ids of the selection last confirmed by the server
    val savedEntityIds = LinkedHashSet<EntityData>()
    // Entity ids of the current selection, sent on save
    val selectedEntityIds = LinkedHashSet<EntityData>()

    /**
     * Clears `set` and refills it with the entity data of every selected pill, in section order
     * and then item order. Pills with null entityData are skipped, and a repeated entity keeps
     * only its first position because the set is a LinkedHashSet. The set passed in, saved or
     * current, decides which snapshot is refreshed.
     */
    fun collectSelectedEntityIds(set: LinkedHashSet<EntityData>) {
        val entityIds = sections
            .flatMap { it.items ?: emptyList() }
            .filter { it.isSelected == true }
            .map { it.entityData }
            .filterNotNull()
        set.clear()
        set.addAll(entityIds)
    }

    /**
     * A null isSelected counts as unselected, and hidden pills are left out. The newest
     * interaction comes first: pills touched at 200 and 100 come out as 200, then 100, and
     * sortedByDescending keeps ties in their section order.
     */
    fun updateSelectedShortcuts(sectionList: List<ShortcutSectionData>) {
        val selected = sectionList
            .map { it.copy() }
            .flatMap { it.items ?: emptyList() }
            .filter { it.isSelected == true }
            .filter { it.isHidden != true }
        for (pill in selected) {
            pill.pillConfig = ShortcutsPillConfig(false, ShortcutsPillSize.COMPACT)
        }
        _selectedShortcuts.value = selected.sortedByDescending { it.interactedTimestamp }
    }

    /**
     * Finds the first pill in `sections` whose entityData matches, copies its selected flag and
     * stamps the current time, which updateSelectedShortcuts later sorts by. A null argument does
     * nothing. If no pill matches, no pill changes, but selectedEntityIds is still rebuilt.
     */
    fun updateShortcutSelection(updatedPill: ShortcutsPillData?) {
        if (updatedPill == null) return
        val pill = sections
            .flatMap { it.items ?: emptyList() }
            .firstOrNull { it.entityData == updatedPill.entityData }
        if (pill != null) {
            pill.isSelected = updatedPill.isSelected
            pill.interactedTimestamp = System.currentTimeMillis()
        }
        collectSelectedEntityIds(selectedEntityIds)
    }

    /**
     * A section adds nothing, not even its header, when its items are null or no pill passes the
     * filter. A null list returns without touching displayItems, so the previous list stays.
     */
    fun buildDisplaySections(allSections: List<ShortcutSectionData>?) {
        if (allSections == null) return
        val query = searchQuery ?: ""
        val displayList = ArrayList<Any>()
        for (section in allSections) {
            val items = section.items
            val sectionItems: List<Any> = if (items == null) {
                emptyList()
            } else {
                // The toggle, and with it the collapse, applies only to expandable sections while
                // no search text is entered, so a search always looks at every item.
                val showToggle = section.isExpandable == true && query.isBlank()
                val result = ArrayList<Any>()
                // Collapsed expandable sections show only their first three shortcuts while nothing is searched
                val visibleCount = if (showToggle && section.isExpanded != true) 3 else items.size
                // Example: a collapsed expandable section with five pills and a blank query keeps
                // pills one to three. Contains with an empty query is true for any text, but a
                // pill whose title text is null is still dropped because the result is not true.
                val pills = items.take(visibleCount)
                    .filter { it.titleData?.text?.contains(query, ignoreCase = true) == true }
                    .map { pill ->
                        val pillCopy = pill.copy()
                        pillCopy.identity = pill.identity?.copy(comparisonHash = pill.identity?.comparisonHash)
                        pillCopy
                    }
                val firstPill = pills.firstOrNull()
                val lastPill = pills.lastOrNull()
                // Every pill first gets the same wide, bordered look, and only the last gets false
                // as the first config argument; the first and last pills are adjusted afterwards.
                for (pill in pills) {
                    pill.pillConfig = ShortcutsPillConfig(pill != lastPill, ShortcutsPillSize.WIDE)
                    pill.bgColor = ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_SURFACE_PRIMARY))
                    pill.outerSpacing = ItemSpacing(
                        getDimensionOffset(R.dimen.sushi_spacing_extra),
                        getDimensionOffset(R.dimen.sushi_spacing_extra)
                    )
                    pill.border = Border(
                        ViewUtils2.dpToPx(0.5f).toFloat(),
                        arrayListOf(ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_BORDER_SUBTLE))),
                        16.0f,
                        Border.Config(true, null, true)
                    )
                }
                // The first pill gets a rounded top and the last a rounded bottom. With a single
                // pill both blocks run, and the last-pill border config, set second, is the one
                // kept.
                if (firstPill != null) {
                    firstPill.topRadius = getDimensionOffset(R.dimen.dimen_16).toFloat()
                    firstPill.border?.config = Border.Config(true, true, true)
                }
                if (lastPill != null) {
                    lastPill.bottomRadius = getDimensionOffset(R.dimen.dimen_16).toFloat()
                    lastPill.innerSpacing = ItemSpacing(null, null, null, getDimensionOffset(R.dimen.sushi_spacing_extra))
                    lastPill.border?.config = Border.Config(true, null, true, true)
                }
                if (pills.isEmpty()) {
                    emptyList()
                } else {
                    val headerData = section.headerData
                    // The identity comes from the section id alone, so id 7 gives
                    // "Section#7Header" and the header keeps the same identity on every rebuild.
                    val headerId = "Section#" + section.id + "Header"
                    val header: List<Any> = if (headerData != null) {
                        val headerSnippet = EdHeaderSnippetDataType1(headerData.titleData, null, null, headerData.imageData)
                        headerSnippet.outerSpacing = ItemSpacing(
                            getDimensionOffset(R.dimen.sushi_spacing_extra),
                            getDimensionOffset(R.dimen.sushi_spacing_extra),
                            getDimensionOffset(R.dimen.size_40),
                            getDimensionOffset(R.dimen.sushi_spacing_extra)
                        )
                        headerSnippet.identity = EdIdentificationData(headerId, headerSnippet.titleData?.text.toString())
                        listOf(headerSnippet)
                    } else {
                        emptyList()
                    }
                    result.addAll(header)
                    result.addAll(pills)
                    val isExpanded = section.isExpanded
                    val id = section.id
                    // The label and click action follow isExpanded. A collapsed section 4 yields
                    // "View More" with UpdateSectionData(true, 4), and an expanded one yields
                    // "View Less" with UpdateSectionData(false, 4), carrying the inverted flag.
                    val toggle: List<Any> = if (showToggle) {
                        val buttonData = ButtonData()
                        buttonData.text = if (isExpanded == true) "View Less" else "View More"
                        buttonData.type = "text"
                        buttonData.size = "small"
                        buttonData.clickAction = UpdateSectionData(isExpanded != true, id)
                        buttonData.suffixIcon = IconData(if (isExpanded == true) "E824" else "E821")
                        val buttonSnippet = DButtonSnippetDataType2(buttonData)
                        buttonSnippet.outerSpacing = ItemSpacing(null, null, getDimensionOffset(R.dimen.sushi_spacing_loose))
                        buttonSnippet.identity = EdIdentificationData("Section#${id}ViewMore", "Section#${id}ViewMore")
                        listOf(buttonSnippet)
                    } else {
                        emptyList()
                    }
                    result.addAll(toggle)
                    result
                }
            }
            displayList.addAll(sectionItems)
        }
        // Published as one whole list after all sections are processed, so observers get one
        // update per call.
        _displayItems.value = displayList
    }
}
