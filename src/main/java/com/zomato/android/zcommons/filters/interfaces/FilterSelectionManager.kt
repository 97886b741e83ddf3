/*
 * Tracks filter-dialog selections as sets of string keys. The init block scans every container and
 * its sections to record the keys already applied, the keys flagged as default, the slider-type
 * keys, and per-model lists of serialized copies of the applied checkbox items. setItemSelected
 * and onItemStateChanged then add or remove keys in the current set, keep a per-parent
 * selected-text map, and report to the optional FilterViewCallbacks listener. hasPendingChanges
 * compares the current keys with the initial ones to drive the apply state. A lone radio container
 * marked for auto apply triggers onAutoApply as soon as one key differs.
 */
package com.zomato.android.zcommons.filters.interfaces

import com.zomato.android.zcommons.filters.data.FilterObject.FilterDisplayType
import com.zomato.android.zcommons.filters.data.FilterObject.FilterItem
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.logException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The listener methods take Any, but each one casts its argument to FilterItem, so any other type
 * throws ClassCastException.
 */
class FilterSelectionManager(
    private val filterDialogObject: SearchData.FilterDialogObject,
    private val listener: FilterViewCallbacks? = null) : FilterCheckBoxListener<Any>, FilterItemSelectionListener<Any>, FilterItemClickHandler {

    /**
     * Holds at most one TextData per parent modal map key; a later selection under the same key
     * overwrites the earlier one.
     */
    private val modalMapProvider: ModalMapProviderImpl = ModalMapProviderImpl()
    /**
     * These three sets are filled only in init, from applied items whose container filterType
     * matches case-insensitively, and are not updated afterwards.
     */
    val sliderKeys: HashSet<String> = HashSet()
    val ratingSliderKeys: HashSet<String> = HashSet()
    val discountSliderKeys: HashSet<String> = HashSet()
    // Initial state (what filters were applied when opened)
    private val initialAppliedKeys: HashSet<String>

    // Default state (what should be pre-selected)
    private val defaultAppliedKeys: HashSet<String>

    // Current state (user's current selections)
    private val currentAppliedKeys: HashSet<String>

    // Applied items organized by parent modal map key
    private var appliedItemsByModel: HashMap<String, ArrayList<FilterItem>>

    /**
     * Runs three passes over the containers: collect applied keys, stamp parent keys and collect
     * default keys, then build the per-model lists of copies.
     */
    init {
        val initialKeys = LinkedHashSet<String>()

        // Applied items with a null key are skipped; sectional items are classified by their
        // container's filterType, not by their section.
        filterDialogObject.filterContainerList?.forEach { container ->
                // Check direct filter items
                container.filterItemList?.filter { it.isApplied }?.forEach { item ->
                    item.key?.let { key ->
                        initialKeys.add(key)
                        if ("rating_slider".equals(container.filterType, ignoreCase = true)){
                            ratingSliderKeys.add(key)
                        }
                        if ("slider".equals(container.filterType, ignoreCase = true)){
                            sliderKeys.add(key)
                        }
                        if ("discount_slider".equals(container.filterType, ignoreCase = true)){
                            discountSliderKeys.add(key)
                        }
                    }
                }

                container.sectionalFilterList?.forEach { section ->
                    section.filterItemList?.filter { it.isApplied }?.forEach { item ->
                        item.key?.let { key ->
                            initialKeys.add(key)
                            if ("rating_slider".equals(container.filterType, ignoreCase = true)){
                                ratingSliderKeys.add(key)
                            }
                            if ("slider".equals(container.filterType, ignoreCase = true)){
                                sliderKeys.add(key)
                            }
                            if ("discount_slider".equals(container.filterType, ignoreCase = true)){
                                discountSliderKeys.add(key)
                            }

                        }
                    }
                }

        }

        // Current starts as a separate copy of the initial keys, so adding or removing current
        // keys leaves the initial set unchanged.
        initialAppliedKeys = HashSet(initialKeys)

        // Default keys come from isDefaultApplied alone, whether or not the item is also applied.
        defaultAppliedKeys = HashSet()
        currentAppliedKeys = HashSet(initialAppliedKeys) // Start with initial selections

        // Initialize the appliedItemsByModel data structure
        appliedItemsByModel = HashMap()

        // Every item, direct or sectional, gets its container's modelID as parentModalMapKey;
        // later selection and text methods use it to find their bucket, and a null modelID makes
        // them skip the item.
        filterDialogObject.filterContainerList?.forEach { container ->
            // Process direct filter items
            container.filterItemList?.forEach { item ->
                item.parentModalMapKey = container.modelID

                if (item.isDefaultApplied) {
                    item.key?.let {
                        defaultAppliedKeys.add(it)
                    }
                }
            }

            container.sectionalFilterList?.forEach { section ->
                section.filterItemList?.forEach { item ->
                    // Set the parent modal map key from its section's container
                    item.parentModalMapKey = container.modelID

                    if (item.isDefaultApplied) {
                        item.key?.let {
                            defaultAppliedKeys.add(it)
                        }
                    }
                }
            }
        }

        // Starts the per-model lists fresh before filling them.
        appliedItemsByModel = HashMap()
        filterDialogObject?.filterContainerList?.forEach { container ->
            val selections = ArrayList<FilterItem>()

            container.filterItemList
                ?.filter { it.isApplied }
                ?.forEach { item ->
                    item.key?.let {
                        // Only checkbox containers produce copies, so applied radio or slider
                        // items appear in the key sets while getAppliedCount returns 0 for their
                        // model.
                        if ("checkbox".equals(container.filterType, ignoreCase = true)) {
                            // Create the copy using the local utility function
                            val clone = copyItem(item, FilterDisplayType.SELECTED)

                            // Add the cloned object to the selections list
                            clone?.let { selections.add(it) }
                        }
                    }
                }

            // Containers with a null modelID or no applied checkbox items get no entry.
            container.modelID?.let { m_id ->
                // Only add the entry if selections is not empty
                if (selections.isNotEmpty()) {
                    appliedItemsByModel[m_id] = selections
                }
            }

            container.sectionalFilterList?.forEach { section ->
                val sectionalSelections = ArrayList<FilterItem>()

                section.filterItemList
                    ?.filter { it.isApplied }
                    ?.forEach { item ->
                        item.key?.let {
                            if ("checkbox".equals(container.filterType, ignoreCase = true)) {
                                // Create the copy using the local utility function
                                val clone = copyItem(item, FilterDisplayType.SELECTED)

                                // Add the cloned object
                                clone?.let { sectionalSelections.add(it) }
                            }
                        }
                    }

                // Section copies are appended to the container's list; one applied direct checkbox
                // plus two applied sectional ones under model "m1" gives a list of three.
                container.modelID?.let { m_id ->
                    // Only add the entry if sectionalSelections is not empty
                    if (sectionalSelections.isNotEmpty()) {
                        // Add the new selections to any existing selections for the same model
                        val existingList = appliedItemsByModel[m_id] ?: ArrayList()

                        existingList.addAll(sectionalSelections)

                        appliedItemsByModel[m_id] = existingList
                    }
                }
            }
        }
    }

    // Getters for external components
    override fun getInitialAppliedKeys(): HashSet<String> = initialAppliedKeys
    /**
     * Both getters return the live sets, not copies, so a caller's changes alter this manager's
     * state.
     */
    override fun getCurrentAppliedKeys(): HashSet<String> = currentAppliedKeys

    /**
     * A null or empty key leaves the key set unchanged and sends no change notification, but the
     * selected-text map and the per-model lists are still updated.
     */
    override fun setItemSelected(data: Any, selected: Boolean) {
        val item = data as FilterItem
        if (selected) {
            item.key?.let { key ->
                if (key.isNotEmpty()) {
                    currentAppliedKeys.add(key)
                    notifyFilterChanged()
                }
            }

            // add selected text
           addSelectedText(item)
        } else {
            item.key?.let { key ->
                if (key.isNotEmpty()) {
                    currentAppliedKeys.remove(key)
                    notifyFilterChanged()
                }
            }

            // remove selected text
            removeSelectedText(item)
        }

        // Every path below sends its callbacks after notifyFilterChanged has already fired for a
        // real key change.
        val mListener = listener


        if (selected) {
            // add item
            item.parentModalMapKey?.let {

                // get the map.
                val tempLst = appliedItemsByModel[it] ?: ArrayList()

                // There is no duplicate check, so selecting the same item twice stores two copies;
                // if copying fails, nothing is stored and onItemAdded is not sent.
                val copyItem = copyItem(item, FilterDisplayType.SELECTED)
                copyItem?.let { copyItem ->
                    tempLst.add(copyItem)

                    appliedItemsByModel[copyItem.parentModalMapKey!!] = tempLst
                    mListener?.onItemAdded(copyItem)
                }

            }
        } else {
            // remove item
            item.parentModalMapKey?.let { parentMapKey ->

                val existingList = appliedItemsByModel[parentMapKey]

                // Only the first stored copy whose key matches is removed.
                existingList?.let { list ->
                    val toRemove = list.find { originalItem ->
                        originalItem.key == item.key
                    }

                    if (toRemove != null) {
                        // The item with a matching key was found in the list.
                        list.remove(toRemove)

                        // An emptied list is dropped so the model has no entry at all instead of
                        // an empty one.
                        if (list.isEmpty()) {
                            appliedItemsByModel.remove(parentMapKey)
                        } else {
                            appliedItemsByModel[parentMapKey] = list
                        }
                        // The listener receives the caller's item, not the stored copy that was
                        // removed.
                        mListener?.onItemRemoved(item)                    }
                }
            }

            // The caller's item is reset from SELECTED to DEFAULT whether or not a stored copy was
            // found.
            if (item.filterDisplayType == FilterDisplayType.SELECTED) {
                item.filterDisplayType = FilterDisplayType.DEFAULT
                mListener?.onItemReset(item)
            }
        }
        // Sent on every call, for both selecting and deselecting.
        mListener?.onSelectionUpdated()
    }

    override fun onSelectedItemTapped(selectedData: Any) {
        val item = selectedData as FilterItem
        val mListener = listener

        mListener?.onItemClicked(item)
    }

    /**
     * Unlike setItemSelected, this updates only the keys and the selected text; it leaves the
     * per-model lists alone and sends none of the add, remove or reset callbacks.
     */
    override fun onItemStateChanged(data: Any, selected: Boolean) {
        val data =data as FilterItem

        data .let { item ->
            val key = item.key
            if (key != null) {
                // Only update if state actually changed
                val currentlySelected = currentAppliedKeys.contains(key)
                // A call that repeats the current state, such as selecting a key already present,
                // does nothing.
                if (currentlySelected != selected) {
                    if (selected) {
                        if (key.isNotEmpty()) {
                            currentAppliedKeys.add(key)
                            notifyFilterChanged()
                        }
                        // add selected text
                        addSelectedText(data)
                    } else {
                        if (key.isNotEmpty()) {
                            currentAppliedKeys.remove(key)
                            notifyFilterChanged()
                        }
                        // remove Selected text
                        removeSelectedText(data)
                    }

                    // Example with initial {a}: deselecting a leaves current empty, so there is no
                    // auto apply; selecting b then gives current {b}, which is pending and has
                    // size 1, so the auto-apply check runs.
                    if (hasPendingChanges()  && currentAppliedKeys.size == 1){
                        val containerList = filterDialogObject.filterContainerList

                        // Unlike init, filterType is compared case-sensitively here.
                        if (containerList?.size == 1 &&
                            containerList.get(0).filterType == "radio" &&
                            containerList.get(0).shouldApplyAuto == true
                     ) {

                            // In the example, initial becomes {a} minus {b}, which is {a}, and is
                            // passed as the keys being replaced; the change persists, so later
                            // hasPendingChanges calls compare against the reduced set.
                            initialAppliedKeys.removeAll(currentAppliedKeys)
                            listener?.onAutoApply( currentAppliedKeys ,  initialAppliedKeys , modalMapProvider.selectedTextMap)
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores items whose parent key is blank or whose text is null; otherwise their text replaces
     * any text stored for that parent.
     */
    fun  addSelectedText(data: FilterItem){
        modalMapProvider.apply {
            data.parentModalMapKey?.let { parentKey ->
                val textData = data.selectedtextData

                if (!parentKey.isNullOrBlank() && textData!=null){ selectedTextMap[parentKey] = textData }
            }
        }
    }

    /**
     * Returns the number of stored copies for a model id, or 0 if the model has no entry.
     */
    fun getAppliedCount(s: String): Int {
        return appliedItemsByModel[s]?.size ?: 0
    }

    /**
     * Equal sizes combined with nothing from initial missing in current means the two sets are
     * equal; for example, initial {a,b} and current {a,c} have equal size, but {b} is left over,
     * so the result is true.
     */
    fun hasPendingChanges(): Boolean {
        // First, check if the number of applied filters has changed.
        if (currentAppliedKeys.size != initialAppliedKeys.size) {
            return true
        }
        return initialAppliedKeys.subtract(currentAppliedKeys).isNotEmpty()
    }

    /**
     * Clears the parent's text only if it equals this item's text, so deselecting one item does
     * not erase text set by another item under the same parent.
     */
    fun  removeSelectedText(data: FilterItem){
        modalMapProvider.apply {
            data.parentModalMapKey?.let { parentKey ->
                if (!parentKey.isNullOrBlank() && data.selectedtextData != null ){
                    if (data.selectedtextData == selectedTextMap[parentKey]){
                        selectedTextMap.remove(parentKey)
                    }
                }
            }
        }
    }

    /**
     * Fires onSelectionsCleared on every real key change, then the apply state.
     */
    fun notifyFilterChanged() {

        listener?.onSelectionsCleared()

        // Notify whether there are pending changes to apply
        listener?.onApplyStateChanged(hasPendingChanges())
    }

    companion object FilterItemCopier {

        /**
         * Creates a deep copy of the FilterItem instance using Java Serialization
         * and sets the given display type on the copy.
         * @return A new, independent FilterItem object, or null if the copy fails.
         */
        fun copyItem(data: FilterItem,  filterDisplayType: FilterDisplayType): FilterItem? {
            // Any failure, such as a FilterItem that cannot be serialized, is logged and yields
            // null; callers then skip the copy.
            return try {
                data.let { itemToCopy ->
                    val bos = ByteArrayOutputStream()
                    ObjectOutputStream(bos).writeObject(itemToCopy)
                    val byteArray = bos.toByteArray()

                    val bis = ByteArrayInputStream(byteArray)
                    val clone = ObjectInputStream(bis).readObject() as FilterItem
                    // Only the clone's display type is changed; the source item keeps its own.
                    clone.apply {
                        this.filterDisplayType = filterDisplayType
                    }
                }
            } catch (e: Exception) {
                logException(e)
                null
            }
        }
    }


    /**
     * In setItemSelected, the listener hears onSelectionsCleared and onApplyStateChanged, then
     * onItemAdded or onItemRemoved and onItemReset, and finally onSelectionUpdated.
     */
    interface FilterViewCallbacks {

        fun onItemReset(data: FilterItem)

        fun onItemRemoved(data: FilterItem)

        fun onItemClicked(data: FilterItem)

        fun onSelectionsCleared()

        fun onItemAdded(data: FilterItem)

        fun onSelectionUpdated()

        /**
         * Receives the result of hasPendingChanges.
         */
        fun onApplyStateChanged(applied: Boolean)

        // pass current applied keys, initial applied keys, selectedTextData Map

        fun onAutoApply(appliedKeys: HashSet<String> ,initialAppliedKeys:  HashSet<String> , selectedTextMap: HashMap<String, TextData>)

    }


}
