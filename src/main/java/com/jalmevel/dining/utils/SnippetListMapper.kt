/*
 * Turns a nullable list of snippet responses into one flat list of display items, in input order.
 * Each response is matched on its payload type. Item-list payloads whose layout type is "carousel"
 * become a single horizontal row item, and those whose layout type is "grid" add their items
 * directly to the result. Billboard, header, date and tab payloads become their own display
 * models, and empty snippets are added unchanged. Responses that match no branch, item lists with
 * another or missing layout type, and item lists with a null item list add nothing.
 * SnippetSizeUtils runs after each group of items is built, so it always sees the final list.
 */
package com.jalmevel.dining.utils

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.base.hlvh.EdHorizontalRvData
import com.application.zomato.eduikit.billboardsnippets.type1.BillboardSnippetDataType1
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetDataType1
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.headersnippet.type1.HeaderSnippetDataType1
import com.application.zomato.eduikit.imagetext.type20.DImageTextSnippetDataType20
import com.application.zomato.eduikit.imagetext.type20.ImageTextSnippetDataType20
import com.application.zomato.eduikit.imagetext.type20.TagsWithSeparatorData
import com.application.zomato.eduikit.imagetext.type25.DTImageTextSnippetDataType25
import com.application.zomato.eduikit.imagetext.type25.ImageTextSnippetDataType25
import com.application.zomato.eduikit.imagetext.type4.EdImageTextSnippetDataType4
import com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetDataType4
import com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetDataType7
import com.application.zomato.eduikit.imagetext.type7.ImageTextSnippetDataType7
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.type1.EdMediaSnippetDataType1
import com.application.zomato.eduikit.mediasnippet.type1.MediaSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.EdPillSnippetDataType2
import com.application.zomato.eduikit.pillsnippet.type2.EdPillSnippetDataType2.EdPillSnippetMapper.toPillSnippetData
import com.application.zomato.eduikit.tabsnippet.type1.EdTabSnippetDataType1
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Stateless singleton, so concurrent calls share no data beyond the objects passed in.
 */
object SnippetListMapper {

    /**
     * Lets Java code call convertSnippets as a static method on SnippetListMapper.
     */
    @JvmStatic
    fun convertSnippets(list: List<SnippetResponseData>?): ArrayList<Any> {
        // Typed as Any because it mixes new display models, row wrappers and response objects
        // passed through unchanged, such as EmptySnippetData, DTDateSnippetDataType1 and
        // unrecognised grid items.
        val result = ArrayList<Any>()
        
        // A null list gives an empty result, and return@forEach inside this loop moves on to the
        // next response.
        list?.forEach { snippetResponse ->
            when (val data = snippetResponse.snippetData) {
                is SnippetItemListResponse<*> -> {
                    // When layoutData is null, layoutType is null and neither layout branch
                    // matches, so the response adds nothing.
                    val layoutData = snippetResponse.layoutData
                    val layoutType = layoutData?.layoutType
                    
                    if (layoutType == "carousel") {
                        // A null item list skips the whole response, so no empty carousel row is
                        // added for it.
                        val itemList = data.itemList ?: return@forEach
                        // Held as UniversalRvData so the list can be passed to the row wrappers
                        // and to SnippetSizeUtils.
                        val edList = ArrayList<UniversalRvData>()
                        
                        // Carousel items whose type has no branch below are dropped, unlike the
                        // grid branch, which keeps them.
                        itemList.forEach { item ->
                            when (item) {
                                is ImageTextSnippetDataType4 -> {
                                    val subtitleData = ZTextData.build(
                                        12,
                                        item.subtitle
                                    )
                                    val topLeftTag = item.topLeftTag
                                    
                                    // bottomLeftTag is passed as the constructor's last argument
                                    // before cornerRadius, and bottomContainer is converted from
                                    // the legacy model into ContainerSnippetDataType1.
                                    val nextButton = item.bottomLeftTag
                                    val nextButton2 = item.bottomContainer
                                    val containerData = ContainerSnippetDataType1.fromLegacyData(nextButton2)
                                    
                                    val edItem = EdImageTextSnippetDataType4(
                                        item.image,
                                        subtitleData,
                                        topLeftTag,
                                        null,
                                        containerData,
                                        item.clickAction,
                                        nextButton,
                                        item.cornerRadius
                                    )
                                    // Copies tracking data from the response item onto the new
                                    // model, which would otherwise not carry it.
                                    TrackingUtils.copyTrackingData(edItem, item)
                                    edList.add(edItem)
                                }
                                is ImageTextSnippetDataType20 -> {
                                    // Both wrappers are always built; when tags1 or tags2 is null,
                                    // the wrapper gets null for both separator and tags.
                                    val tags1 = TagsWithSeparatorData(item.tags1?.separator, item.tags1?.tags)
                                    val tags2 = TagsWithSeparatorData(item.tags2?.separator, item.tags2?.tags)
                                    
                                    val edItem = DImageTextSnippetDataType20(
                                        item.image,
                                        tags1,
                                        tags2,
                                        ZTextData.build(23, item.titleData),
                                        ZTextData.build(12, item.subtitle1Data),
                                        ZTextData.build(12, item.subtitle2Data),
                                        ZTextData.build(12, item.subtitle3Data),
                                        item.clickAction
                                    )
                                    TrackingUtils.copyTrackingData(edItem, item)
                                    edList.add(edItem)
                                }
                                is ImageTextSnippetDataType25 -> {
                                    edList.add(DTImageTextSnippetDataType25.fromData(item))
                                }
                                is EdPillSnippetDataType2 -> {
                                    edList.add(item.toPillSnippetData())
                                }
                                is MediaSnippetDataType1 -> {
                                    val mediaData = item.media
                                    // Only the exact string "video" selects MEDIA_TYPE_VIDEO. Any
                                    // other or null type gives MEDIA_TYPE_UNSPECIFIED, but a
                                    // VideoData is still built.
                                    val isVideo = mediaData?.type == "video"
                                    val type = if (isVideo) MediaType.MEDIA_TYPE_VIDEO else MediaType.MEDIA_TYPE_UNSPECIFIED
                                    
                                    val mediaContent = item.media?.mediaData
                                    
                                    // When the media content is not NetworkVideoData, the URL is
                                    // null and the aspect ratio falls back to 1.0f.
                                    val videoData = if (mediaContent is NetworkVideoData) mediaContent else null
                                    val videoUrl = videoData?.url
                                    val videoAspectRatio = videoData?.aspectRatio ?: 1.0f
                                    val videoAutoplay = true
                                    // True only when fullScreenVideoConfig exists and hasAudio
                                    // equals 0. A null videoData or config compares null with 0
                                    // and gives false.
                                    val videoIsLooping = videoData?.fullScreenVideoConfig?.hasAudio == 0
                                    
                                    // A thumbnail is built only when the URL is non-null, which
                                    // the !! below relies on. It takes videoData.aspectRatio
                                    // directly rather than the defaulted videoAspectRatio.
                                    val videoThumbnail = if (videoData != null && videoData.thumbnail != null && videoData.thumbnail?.url != null) {
                                        ImageData(videoData.thumbnail?.url!!, aspectRatio = videoData.aspectRatio)
                                    } else null

                                    val edItem = EdMediaSnippetDataType1(
                                        MediaData(type, MediaData.VideoData(videoUrl, videoAspectRatio, videoThumbnail, videoAutoplay, videoIsLooping)),
                                        item.clickAction
                                    )
                                    edList.add(edItem)
                                }
                            }
                        }
                        
                        // The visibleCards lookup runs once per item. If it is null, every item is
                        // skipped and none of them gets a count.
                        edList.forEach { sItem ->
                            val visibleCards = layoutData?.visibleCards ?: return@forEach
                            if (sItem is VisibleCardsHolder) {
                                // A visible card count of zero falls back to a single card
                                sItem.setVisibleCards(if (visibleCards == 0f) 1f else visibleCards)
                            }
                        }
                        
                        // Unlike the loop above, this call gets a count of 0f unchanged; only a
                        // null count becomes 1f.
                        SnippetSizeUtils.applySnippetHeights(edList, layoutData?.visibleCards ?: 1f)
                        
                        // Only the first item decides the wrapper. A list whose first item is a
                        // media snippet uses EdHorizontalRvData even if later items are of other
                        // types, and on that path the response's bgColor is not passed on.
                        val rvData = if (edList.isNotEmpty() && edList[0] is EdMediaSnippetDataType1) {
                            EdHorizontalRvData(edList).also {
                                it.videoSelectorVideosLimit = 2
                                // The lambda ignores its element and reads edList[index]. Each
                                // SpacingProvider item gets sushi_spacing_base as the first
                                // spacing value, and only the last item also gets dimen_16 as the
                                // second. With three items, items 0 and 1 get (base, 0, 0, 0) and
                                // item 2 gets (base, dimen_16, 0, 0).
                                edList.forEachIndexed { index, _ ->
                                    val sItem = edList[index]
                                    if (index == edList.size - 1) {
                                        if (sItem is SpacingProvider) {
                                            (sItem as SpacingProvider).outerSpacing =
                                                ItemSpacing(getDimensionOffset(R.dimen.sushi_spacing_base), getDimensionOffset(R.dimen.dimen_16), 0, 0)
                                        }
                                    } else {
                                        if (sItem is SpacingProvider) {
                                            (sItem as SpacingProvider).outerSpacing =
                                                ItemSpacing(getDimensionOffset(R.dimen.sushi_spacing_base), 0, 0, 0)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Non-media carousels keep the response's background colour.
                            HorizontalRvData(edList, data.bgColor)
                        }
                        // Exactly one row is added per carousel response with a non-null item
                        // list. If no item matched a branch, the row is empty.
                        result.add(rvData)
                    } else if (layoutType == "grid") {
                        // Grid items are added one by one to the result with no row wrapper, and
                        // no visible-card or height handling.
                        val itemList = data.itemList ?: return@forEach
                        itemList.forEach { item ->
                            when (item) {
                                is ImageTextSnippetDataType7 -> {
                                    // No tracking data is copied here, unlike the carousel
                                    // conversions of type 4 and 20.
                                    result.add(
                                        EdImageTextSnippetDataType7(
                                            item.image,
                                            ContainerSnippetDataType1.fromLegacyData(item.container),
                                            item.clickAction
                                        )
                                    )
                                }
                                is EdPillSnippetDataType2 -> {
                                    // Pill and type 25 items use the same conversions as in the
                                    // carousel branch.
                                    result.add(item.toPillSnippetData())
                                }
                                is ImageTextSnippetDataType25 -> {
                                    result.add(DTImageTextSnippetDataType25.fromData(item))
                                }
                                else -> {
                                    // Unrecognised grid items are added unchanged, so the result
                                    // can hold the original response item types; null entries are dropped.
                                    item?.let { result.add(it) }
                                }
                            }
                        }
                    }
                }
                is BillboardSnippetDataType1 -> {
                    // Title and subtitle are rebuilt as ZTextData, and the last constructor
                    // argument is always null.
                    result.add(
                        EdBillBoardSnippetDataType1(
                            ZTextData.build(12, data.title),
                            ZTextData.build(12, data.subtitle),
                            data.image,
                            data.gradient,
                            data.bgColor,
                            data.clickAction,
                            null
                        )
                    )
                }
                is EmptySnippetData -> {
                    // Empty snippets need no conversion and keep their place in the output order.
                    result.add(data)
                }
                is HeaderSnippetDataType1 -> {
                    // The fourth constructor argument is always null, and the response id is
                    // passed as the last argument.
                    result.add(
                        EdHeaderSnippetDataType1(
                            ZTextData.build(12, data.title),
                            ZTextData.build(12, data.subtitle),
                            data.rightIcon,
                            null,
                            ZTextData.build(12, data.rightTitle),
                            data.rightButton,
                            data.clickAction,
                            data.id
                        )
                    )
                }
                is DTDateSnippetDataType1 -> {
                    // Converts each horizontal item into a date item model that receives its
                    // position in the list as its index.
                    val items = ArrayList<DTDateSnippetItemDataType1>()
                    // A null horizontalItems leaves the list empty, so data.items is still
                    // replaced, with an empty list. The apply block copies each source id after
                    // construction because the constructor does not take it.
                    data.horizontalItems?.forEachIndexed { index, dateSnippetDataType1 ->
                        items.add(DTDateSnippetItemDataType1(
                            null,
                            dateSnippetDataType1.left_title?.let { ZTextData.build(12, it) },
                            dateSnippetDataType1.title?.let { ZTextData.build(12, it) },
                            dateSnippetDataType1.subtitle?.let { ZTextData.build(12, it) },
                            dateSnippetDataType1.clickAction,
                            dateSnippetDataType1.secondaryClickActions,
                            dateSnippetDataType1.colorConfig,
                            dateSnippetDataType1.separator,
                            dateSnippetDataType1.isSelected,
                            dateSnippetDataType1.isSticky,
                            index
                        ).apply { id = dateSnippetDataType1.id })
                    }
                    // Changes the response object in place, and that same object is added to the
                    // result, not a copy.
                    data.items = items
                    // The copy is a new list holding the same item references, so any change the
                    // call makes to the items themselves shows through data.items. The
                    // visible-card count is fixed at 1f here.
                    SnippetSizeUtils.applySnippetHeights(ArrayList<UniversalRvData>(items), 1f)
                    result.add(data)
                }
                is EdTabSnippetDataType1 -> {
                    // The tab payload is replaced by the converted layout model. Its tabMaxHeight
                    // is measured using the pixel size of size_108, and only the converted model
                    // is added.
                    val tempLayout = EdTabSnippetDataType1.toTabLayoutSnippetData(data)
                    tempLayout.tabMaxHeight = SnippetSizeUtils.measureTabLayoutHeight(
                        tempLayout,
                        ResourceUtils.getDimensionPixelSize(R.dimen.size_108)
                    )
                    result.add(tempLayout)
                }
            }
        }
        // Callers get a new list on every call, even when the input is null or yields no items.
        return result
    }

}
