/*
 * Holds the state of a form bottom sheet: the value chosen for each key, the validity reported for
 * each key, which keys have been touched, and the required-item config. updateSelection is the
 * only writer of selections and validities; it re-checks the required items and pushes the
 * combined result into validityFlow. validityFlow also serves as the button-enabled flow. The
 * render, header and button flows are plain holders filled by the sheet. getSelectedValues
 * flattens the stored selections into one value per key.
 */
package com.application.edition.commons.bottomsheet.form

import androidx.lifecycle.ViewModel
import com.quavaren.snippetregistrykt.protos.FormConfig
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.squareup.wire.internal.newMutableMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

class GenericFormBottomSheetVM @Inject constructor() : ViewModel() {
    var formConfig: FormConfig? = null

    private val primaryFlow = MutableStateFlow<String?>(null)
    val primaryReadFlow = primaryFlow
    private val secondaryFlow = MutableStateFlow<String?>(null)
    val secondaryReadFlow = secondaryFlow
    private val tertiaryFlow = MutableStateFlow<String?>(null)
    val tertiaryReadFlow = tertiaryFlow
    private val quaternaryFlow = MutableStateFlow<String?>(null)
    val quaternaryReadFlow = quaternaryFlow
    private val quinaryFlow = MutableStateFlow<String?>(null)
    val quinaryReadFlow = quinaryFlow

    /**
     * Only updateSelection writes here, and it always stores a one-element list, so each list in
     * this class holds at most one value.
     */
    private val selections = mutableMapOf<String, List<String>>()
    private val validityFlow = MutableStateFlow<Boolean?>(null)
    /**
     * validityFlow starts at null, so collectors of validity get nothing until the first
     * updateSelection call with a non-null key.
     */
    val validity = validityFlow.filterNotNull()
    /**
     * Read by areRequiredItemsSatisfied and never written in this class. A required item whose id
     * is not marked true here is exempt from its minimum count.
     */
    val touchedKeys: MutableMap<String, Boolean> = newMutableMap()

    // The sheet's content, seeded by GenericFormBottomSheet from its init model and collected by
    // its views; a null value hides the matching button.
    val _renderFlow = MutableStateFlow<List<UniversalRvData>?>(null)
    val renderFlow: StateFlow<List<UniversalRvData>?> = _renderFlow
    val _header = MutableStateFlow<GenericBottomSheetHeaderData?>(null)
    val header: StateFlow<GenericBottomSheetHeaderData?> = _header
    val _bottomButton = MutableStateFlow<ButtonData?>(null)
    val bottomButton: StateFlow<ButtonData?> = _bottomButton
    val _secondaryBottomButtonVertical = MutableStateFlow<ButtonData?>(null)
    val secondaryBottomButtonVertical: StateFlow<ButtonData?> = _secondaryBottomButtonVertical
    val _secondaryBottomButtonHorizontal = MutableStateFlow<ButtonData?>(null)
    val secondaryBottomButtonHorizontal: StateFlow<ButtonData?> = _secondaryBottomButtonHorizontal

    // The bottom button's enabled state: the validity that updateSelection reports, which the sheet
    // seeds once from areRequiredItemsSatisfied.
    val _isButtonEnabled: MutableStateFlow<Boolean?> get() = validityFlow
    val isButtonEnabled: StateFlow<Boolean?> get() = validityFlow

    /**
     * Keeps the first value of each key and skips keys whose list is empty, so {"size": ["M"]}
     * becomes {"size": "M"}.
     */
    fun getSelectedValues(): HashMap<String, String> {
        return selections
            .mapNotNull { (key, values) -> values.firstOrNull()?.let { key to it } }
            .toMap(HashMap<String, String>())
    }

    /**
     * Holds the last non-null validity reported for each key. Removing a key's selection does not
     * clear its entry here.
     */
    private val validityByKey = mutableMapOf<String, Boolean>()

    /**
     * Each required item passes if its selection count reaches min_count or it is untouched. For
     * example, with min_count 1, touched true and no selection, the count is 0 and the method
     * returns false. A null config returns true, and so does an empty list, because all is true on
     * no items.
     */
    fun areRequiredItemsSatisfied(): Boolean {
        return formConfig?.required_item_config?.all { item ->
            val count = selections[item.id]?.size ?: 0
            val touched = touchedKeys[item.id] == true
            count >= item.min_count || !touched
        } ?: true // If no config, assume valid
    }


    /**
     * A null key returns at once, with no change and no emission.
     */
    fun updateSelection(key: String?, value: String?, isValid: Boolean?) {
        if (key == null) return

        // A null or blank value deletes the key's selection, which drops its count to 0 for the
        // required check.
        if (value.isNullOrBlank()) {
            selections.remove(key)
        } else {
            selections[key] = mutableListOf(value)
        }
        // A null isValid keeps whatever validity was recorded before for this key.
        if (isValid != null) validityByKey[key] = isValid

        // False whenever a required item fails; otherwise true only if every recorded validity is
        // true. With no validities recorded, the result is true.
        val allValid = if (!areRequiredItemsSatisfied()) false else validityByKey.values.all { it }
        // tryEmit on a MutableStateFlow does not fail. An emission equal to the current value does
        // not notify collectors again.
        validityFlow.tryEmit(allValid)
    }
}
