/*
 * Loads the shortcuts screen from the repository and feeds it into the view model's state. It
 * shows Shimmer2, awaits the repository, and on success maps server sections, items and headers
 * into UI data. It then publishes screenData, hides the no-content view, and seeds `sections`,
 * both entity-id sets, the selected list and the display list, in that order. On error it shows an
 * error state carrying the resource message; any other status leaves the state as it was.
 */
package com.application.zomato.gooutandroid.editShortcuts

import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillData
import com.application.zomato.eduikit.searchbar.toSearchBarData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.gooutandroid.editShortcuts.data.EditShortcutsData
import com.application.zomato.gooutandroid.editShortcuts.data.SectionHeaderData
import com.application.zomato.gooutandroid.editShortcuts.data.ShortcutSectionData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.EditShortcutsResponse
import com.quavaren.snippetregistrykt.protos.Font
import com.zomato.commons.network.Resource

internal suspend fun EditShortcutsViewModel.fetchShortcuts() {
    _ncvState.value = NoContentView.NCVState.Shimmer2
    
    val resource = repository.getEditShortcutsResponse()
    
    // Kept for every status, so a failed fetch also overwrites the previous reply.
    response = resource.data
    
    when (resource.status) {
        Resource.Status.SUCCESS -> {
            // Page-load tracking is sent only when the reply carries common data.
            response?.api_common_data?.let {
                TrackingUtils.sendPageLoaded(it)
            }
            
            // Each pill's identity pairs its id with the string form of the server item's
            // hashCode, so a server item that compares equal keeps the same hash across fetches.
            // Section header titles are restyled with the title-3 font token and the primary text
            // color, replacing the server's styling. The bottom button is built as a solid, medium
            // button. Null resource data leaves `data` null.
            val data = resource.data?.let { res ->
                EditShortcutsData(
                    navigationHeaderData = SnippetCurator.getInstance().buildNavigationHeader(res.header_data?.navigation_header_snippet),
                    sections = res.sections.map { section ->
                        ShortcutSectionData(
                            items = section.items.map { item ->
                                ShortcutsPillData(
                                    imageData = item.image?.toImageData(),
                                    isSelected = item.is_selected,
                                    titleData = item.title.toZTextData(),
                                    entityData = item.entity_data,
                                    id = item.id,
                                    isHidden = item.is_hidden
                                ).also { pillData ->
                                    pillData.identity = EdIdentificationData(
                                        id = pillData.id,
                                        comparisonHash = item.hashCode().toString()
                                    )
                                }
                            },
                            isExpandable = section.is_expandable,
                            headerData = section.header_?.let { header ->
                                SectionHeaderData(
                                    titleData = (header.title?.copy(
                                        font = Font(
                                            font_token_data = Font.Token.TOKEN_TYPE_TITLE_3
                                        ),
                                        color = Color(
                                            token = ColorToken.COLOR_TEXT_PRIMARY
                                        )
                                    )).toZTextData(),
                                    imageData = header.image?.toImageData()
                                )
                            },
                            id = section.id,
                        )
                    },
                    bottomButton = res.bottom_button?.toButtonData(
                        Button.ButtonType.SOLID,
                        "medium"
                    ),
                    searchBarData = res.search_bar?.toSearchBarData()
                )
            }

            // Null data still goes down this branch: screenData becomes null and the no-content
            // view is hidden.
            _screenData.value = data
            _ncvState.value = NoContentView.NCVState.Hidden

            // `sections` must be set before the two collectors, which read it. It is a new list,
            // so adding or removing entries does not alter screenData's list, but the section
            // objects are shared.
            sections = ArrayList(data?.sections?.toMutableList() ?: mutableListOf())
            // Both sets are filled from the same sections, so right after a load the saved and
            // current selections are equal.
            collectSelectedEntityIds(savedEntityIds)
            collectSelectedEntityIds(selectedEntityIds)
            updateSelectedShortcuts(data?.sections ?: emptyList())
            // With null data this returns early, and the previous display items remain.
            buildDisplaySections(data?.sections)
        }
        
        Resource.Status.ERROR -> {
            // Leaves screenData and `sections` as they were before the fetch.
            _ncvState.value = NoContentView.NCVState.TypeError(resource.message)
        }
        else -> {}
    }
}
