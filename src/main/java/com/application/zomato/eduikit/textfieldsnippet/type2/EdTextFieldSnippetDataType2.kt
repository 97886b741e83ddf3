/*
 * Converts a TextFieldSnippetType2.Item proto into EdTextFieldSnippetDataType2, the model the
 * type-2 text field snippet renders. fromItem maps the title, the right icon and the text field
 * separately. Inside the text field it converts the value, placeholder, error title and validation
 * data, and it derives an optional dropdown from the input type's drop-down items and an optional
 * selector bottom sheet with padded rows. Each missing proto part leaves its matching field null
 * rather than failing.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdTextFieldData
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.filters.type2.EdDropdownItemData
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.TextFieldSnippetType2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Holds the snippet's title, right icon and text field state. isValidState starts true, and
 * fromItem sets identity after construction.
 */
data class EdTextFieldSnippetDataType2(
    val titleData: ZTextData? = null,
    val iconData: IconData? = null,
    val textFieldData: EdTextFieldData? = null,
    override var isValidState: Boolean = true,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        fun fromItem(item: TextFieldSnippetType2.Item): EdTextFieldSnippetDataType2 {
            // The title is converted with defaultTextSize 13 and colour sushi_grey_050, and a
            // missing title leaves titleData null.
            val titleData = item.title?.let {
                SnippetDataConverter.toZTextData(it, defaultTextSize = 13, colorRes = R.color.sushi_grey_050)
            }
            // The icon comes only from text_field.right_icon and is null when either of them is
            // absent.
            val iconData = item.text_field?.right_icon?.let { SnippetDataConverter.toIconData(it, null, null) }
            // A missing text_field leaves textFieldData null, so no dropdown or selector data is
            // built either.
            val textFieldData = item.text_field?.let {
                EdTextFieldData(
                    value = SnippetDataConverter.toZTextData(it.value_),
                    placeholder = SnippetDataConverter.toZTextData(it.placeholder),
                    errorTitle = SnippetDataConverter.toZTextData(it.error_title),
                    inputTypeData = it.input_type,
                    validationData = it.validation_data,
                    isDisabled = it.is_disabled,
                    // No dropdown when the input type lists no items
                    dropdownData = mutableListOf<EdDropdownItemData>().apply {
                        // Each dropdown item keeps its title at defaultTextSize 23 and the id from
                        // its identity, which may be null.
                        it.input_type?.drop_down_input_data?.items?.forEach {
                            add(
                                EdDropdownItemData(
                                    titleData = SnippetDataConverter.toZTextData(it.title, defaultTextSize = 23),
                                    id = it.identity?.id
                                )
                            )
                        }
                    }.takeIf { it.isNotEmpty() }?.let { EdDropdownData(null, it) },
                    selectorBottomSheetData = it.input_type?.selector_bottom_sheet_data?.let {
                        // Built only when the input type carries selector_bottom_sheet_data. The
                        // header title is optional, and every listed item becomes one
                        // EdTextSnippetDataType1 row.
                        DTSelectorBottomSheetData(
                            headerTitleData = it.header_?.title?.let { title ->
                                SnippetDataConverter.toZTextData(title, defaultTextSize = 46)
                            },
                            items = it.items.map {
                                // Row titles use defaultTextSize 14 and colour sushi_grey_200, and
                                // each row keeps the item's bottom separator.
                                EdTextSnippetDataType1(
                                    titleData = SnippetDataConverter.toZTextData(
                                        it.title, defaultTextSize = 14, colorRes = R.color.sushi_grey_200
                                    ),
                                    bottomSeparatorData = it.bottom_separator
                                ).apply {
                                    // Rows get dimen_16 padding on the left, top and right, and
                                    // sushi_spacing_femto at the bottom, resolved to pixels at
                                    // conversion time.
                                    innerSpacing = ItemSpacing(
                                        left = ResourceUtils.resToPx(R.dimen.dimen_16),
                                        top = ResourceUtils.resToPx(R.dimen.dimen_16),
                                        right = ResourceUtils.resToPx(R.dimen.dimen_16),
                                        bottom = ResourceUtils.resToPx(R.dimen.sushi_spacing_femto)
                                    )
                                    // A row's identity stays null when the selector item has none.
                                    identity = it.identity?.let { identity ->
                                        SnippetDataConverter.toEdIdentificationData(identity)
                                    }
                                }
                            },
                            searchBarData = it.search_bar
                        )
                    }
                )
            }
            // isValidState keeps its default of true here.
            return EdTextFieldSnippetDataType2(
                titleData = titleData,
                iconData = iconData,
                textFieldData = textFieldData
            ).apply {
                // The identity is converted from the item's own identity and stays null when the
                // proto has none.
                identity = item.identity?.let { SnippetDataConverter.toEdIdentificationData(it) }
            }
        }
    }
}
