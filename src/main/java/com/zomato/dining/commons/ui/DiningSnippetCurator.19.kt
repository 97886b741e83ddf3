package com.zomato.dining.commons.ui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.CardsCountProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetItemDataType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.ImageUtils

object DiningSnippetCurator {
    @JvmField
    val items: ArrayList<UniversalRvData> = ArrayList()

    // region Add sub-Items

    fun handleTabClick(
        tabSnippetType6Data: TabSnippetType6Data,
        currentItems: ArrayList<UniversalRvData>
    ) {
        // Find the selected tab
        val selectedIndex =
            tabSnippetType6Data.items?.indexOfFirst { it.isSelected == true }
        // indexOfFirst yields -1 when no tab is selected and the safe call yields null when items
        // is null; both end the handler with nothing changed.
        if (selectedIndex == null || selectedIndex <= -1) return
        val selectedTab =
            CollectionHelper.getOrNull(selectedIndex, tabSnippetType6Data.items) as? TabSnippetItemDataType6
                ?: return
        // A selected tab with null or empty snippets adds nothing and leaves
        // currentSnippetsTabIndex as it was.
        if (CollectionHelper.isNullOrEmpty(selectedTab.snippets)) return

        // Only tabs whose click action type is "open_tab" expand into child snippets; any other
        // action type is ignored here.
        if (selectedTab.clickAction?.actionType == "open_tab") {
            // Returning when this tab is already the current one stops its snippets being appended
            // to currentItems a second time on a repeat click.
            if (tabSnippetType6Data.currentSnippetsTabIndex == selectedIndex) return
            tabSnippetType6Data.currentSnippetsTabIndex = selectedIndex
            // The curated snippets are appended to the caller's list, not to the shared items
            // field of this object.
            currentItems.addAll(curateSnippets(selectedTab.snippets))
            tabSnippetType6Data.areChildViewsAlreadyCreated = true
        }
    }

    // endregion

    // region Tag Text Container


    fun addTagLayout(
        snippetItemListResponse: SnippetItemListResponse,
        items: ArrayList<UniversalRvData>,
        postBack: MutableLiveData<Any?>
    ) {
        val tagList: ArrayList<UniversalRvData> = ArrayList()

        // If itemList is not an ArrayList, the cast fails and the tag layout is still added, with
        // an empty tag list.
        snippetItemListResponse.itemList?.let {
            (it as? ArrayList<UniversalRvData>)?.let { tagList.addAll(it) }
        }


        // The title row goes in before the tag layout and only when a title, subtitle or right
        // button exists, so the header always sits above its tags.
        if (snippetItemListResponse.titleData != null || snippetItemListResponse.subtitleData != null || snippetItemListResponse.rightButton != null) {
            addTitleSnippet(snippetItemListResponse, items, bgColor = snippetItemListResponse.bgColor,postback = postBack);
        }
        items.add(
            TagLayoutDataType1(
                tag_list = tagList,
                bgColor = snippetItemListResponse.bgColor
            )
        )
    }


    //endregion

    // region Carousel Snippet

    fun addCarouselSnippet(
        snippetItemListResponse: SnippetItemListResponse,
        snippetResponseData: SnippetResponseData,
        items: ArrayList<UniversalRvData>
    ) {
        val pagingConfig = snippetResponseData.layoutData?.pagingConfig
        val itemList = snippetItemListResponse.itemList
        val layoutType = snippetResponseData.layoutData?.layoutType
        val title = snippetItemListResponse.titleData?.text
        itemList?.let {
            // A header row is added when there is either a title text or a title image URL; with
            // neither, no title snippet is added.
            if (TextUtils.isEmpty(title)) {
                if (TextUtils.isEmpty(snippetItemListResponse.titleImage?.url)) {
                } else {
                    addTitleSnippet(snippetItemListResponse, items)
                }
            } else {
                addTitleSnippet(snippetItemListResponse, items)
            }
            (snippetItemListResponse.header?.data as? UniversalRvData)?.let { header ->
                items.add(header)
            }

            for (i in itemList) {

                (i as? V2ImageTextSnippetType67Data)?.let {

                    // Whether this item has a title decides whether its child cards show an image
                    // overlay.
                    val isCarousel = it.titleData != null


                    if (it.item?.snippetData is SnippetItemListResponse) {

                        val itemResponse: SnippetItemListResponse? =
                            it.item?.snippetData as? SnippetItemListResponse
                        it.items = itemResponse?.itemList

                        it.items?.map { currentItem ->
                            (currentItem as? V2ImageTextSnippetType68Data)?.let {

                                // Tracking is switched off on the child cards only; the parent
                                // snippet keeps its own tracking.
                                it.disableSnippetImpressionTracking = true
                                it.disableSnippetClickTracking = true
                                it.shouldShowImageOverlay = isCarousel

                                // Falls back to a single visible card when none is provided
                                (it.mediaContent?.mediaData as? ImageData)?.let { imageData ->
                                    ImageUtils.updateImageDimensions(
                                        imageData,
                                        (it as? CardsCountProvider)?.visibleCards ?: 1f,
                                        null
                                    )
                                }

                            }
                        }
                    }

                    // A null titleData or subtitleData leaves the matching styled text null rather
                    // than building an empty one.
                    it.zTitleTextData = it.titleData?.let {
                        ZTextData.build(
                            textData = it,
                            presetType = 57,
                            maxLines = 1,
                            colorResId = R.color.sushi_white
                        )
                    }
                    it.zSubtitleTextData = it.subtitleData?.let {
                        ZTextData.build(
                            textData = it,
                            presetType = 35,
                            maxLines = 1,
                            colorResId = R.color.sushi_white
                        )
                    }

                    // The pager data is built last, after the child items and styled texts have
                    // been set on the item.
                    it.zViewPagerV2Data = V2ImageTextSnippetType67Data.toViewPagerV2Data(it)
                }
            }
            if (pagingConfig != null) {
                val shouldAutoscroll =
                    snippetResponseData.layoutData?.shouldAutoScroll == true && itemList.size > 1
                val cornerRadius =
                    (itemList.last() as? V2ImageTextSnippetType67Data)?.cornerRadius ?: 16
                val snippetCarousel = V2ImageTextSnippetType67Data.buildCarousel(
                    items = itemList,
                    pagingConfig = snippetResponseData.layoutData,
                    autoScrollingEnabled = shouldAutoscroll,
                    showPageIndicators = pagingConfig.shouldHideIndicator != true,
                    cornerRadius = cornerRadius,
                    infiniteLooping = "cyclic_carousel" == layoutType,
                    bgColor = (itemList.last() as? V2ImageTextSnippetType67Data)?.bgColor
                )
                items.add(snippetCarousel)
            } else {
                // Without a paging config the items are added as separate rows instead of being
                // wrapped in one carousel.
                items.addAll(itemList)
            }
        }
    }

    // end region
}
