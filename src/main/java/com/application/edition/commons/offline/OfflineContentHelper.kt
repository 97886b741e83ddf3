/*
 * Builds the offline listing: a centered "UPCOMING" header followed by a pager carousel of cards
 * made from stored offline metadata. The helper gets its repository through a Hilt entry point on
 * the application, so it can be built from just a Context. Each suspend method hands its work to
 * that repository, which runs database calls on the IO dispatcher. When nothing is stored, the
 * listing is empty rather than a lone header.
 */
package com.application.edition.commons.offline

import android.content.Context
import com.application.zomato.district.R
import com.application.zomato.eduikit.offline.OfflineCrystalListingData
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.getMaxSnippetHeight
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.pagerfooter.default_.DTDefaultPagingFooterData
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.dpToPx
import dagger.hilt.android.EntryPointAccessors
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

class OfflineContentHelper(context: Context) {

    /**
     * The repository is looked up from the application's singleton component, because this class
     * is created directly from a Context and nothing injects it.
     */
    private val repository = EntryPointAccessors.fromApplication(
        context,
        OfflineContentRepository.Companion.OfflineContentRepositoryEntryPoint::class.java,
    ).repository2

    suspend fun deleteExpiredContent() {
        repository.deleteExpiredContent()
    }

    suspend fun clearAllOfflineCrystalResponses() {
        repository.clearAllOfflineCrystalResponses()
    }

    /**
     * Returns either an empty list or exactly two items: the header, then the carousel. Only the
     * stored list's emptiness is checked, so if every entry has null metadata the carousel still
     * appears, with no cards.
     */
    suspend fun fetchOfflineContent(): List<UniversalRvData> {
        val offlineData = repository.fetchOfflineContent()

        return if (offlineData.isEmpty()) {
            emptyList()
        } else {
            val headerTitleData = EdTextSnippetDataType1(
                titleData = Text("UPCOMING").toZTextData(
                    fontToken = Font.Token.TOKEN_TYPE_TITLE_3,
                    colorAttr = R.attr.color_text_primary,
                    alignment = "center",
                ),
            ).apply {
                // Spacing is converted from dp to pixels when the item is built.
                outerSpacing = ItemSpacing(dpToPx(16), dpToPx(16))
            }

            // Entries without metadata are skipped
            val offlineCrystalDataList = offlineData.mapNotNull { it?.toOfflineCrystalListingData() }

            val pagerCarouselData =
                PagerCarouselData(
                    snippetDataList = offlineCrystalDataList,
                    pagingFooter = DTDefaultPagingFooterData(),
                ).apply {
                    outerSpacing = ItemSpacing(top = dpToPx(16))
                    // The carousel gets one fixed height from getMaxSnippetHeight over all cards.
                    // snippetDataList is nullable here, so a null list is treated as an empty one.
                    height = getMaxSnippetHeight(snippetDataList ?: emptyList(), 1.0f)
                }

            listOf(headerTitleData, pagerCarouselData)
        }
    }

    /**
     * Maps one metadata record to a card. The title uses a title-4 font, and both subtitles use a
     * label-3 font with the tertiary color. The image and click action stay null when the record
     * lacks them.
     */
    private fun CrystalResponse.OfflineMetaData.toOfflineCrystalListingData() =
        OfflineCrystalListingData(
            titleData = title.toZTextData(
                fontToken = Font.Token.TOKEN_TYPE_TITLE_4,
                colorAttr = R.attr.color_text_primary,
            ),
            subtitleData = subtitle.toZTextData(
                fontToken = Font.Token.TOKEN_TYPE_LABEL_3,
                colorAttr = R.attr.color_text_tertiary,
            ),
            subtitle2Data = subtitle2.toZTextData(
                fontToken = Font.Token.TOKEN_TYPE_LABEL_3,
                colorAttr = R.attr.color_text_tertiary,
            ),
            imageData = image?.toImageData(),
            clickAction = click_action?.toActionItemData(),
        )

}
