package com.zomato.dining.commons.ui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.PagingUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.util.Collections

/**
 * Turns one snippet response into rows for a list. It either adds a single carousel row or adds
 * the lone item itself, depending on the layout type.
 */
object DiningSnippetCurator {

    /**
     * Appends to universalList and never clears it. The carousel's offsetPosition is read from the
     * list size at the moment the carousel is added, so anything added before it shifts that
     * value.
     */
    fun populateSnippetList(
        snippetData: SnippetItemListResponse,
        snippetResponseData: SnippetResponseData,
        universalList: ArrayList<UniversalRvData>,
        liveData: MutableLiveData<Any?>?
    ) {
        val firstItem = CollectionHelper.getItemAt(0, snippetData.itemList)

        // The first item decides whether the whole list is run through applySubtitleHeights. A
        // list with a type-42 item that isn't first skips this step.
        if (firstItem is ZV3ImageTextSnippetDataType42) {
            snippetData.itemList?.let {
                applySubtitleHeights(it, 1.0f)
            }
        }

        val crystalDataList = arrayListOf<ZCarouselGalleryRvDataItem>()
        // This starting value is only a first guess. The loop below can set isMedia to true from
        // later items, but it never sets it back to false.
        var isMedia = snippetData.itemList?.let {
            CollectionHelper.getItemAt(0, it)
        } is ImageTextSnippetDataType13
        // When there is no layoutData or pagingConfig, this falls back to 0. A media item later
        // forces it to 1.
        var pagingConfigType = snippetResponseData.layoutData?.pagingConfig?.let { PagingUtils.getPagingType(it) } ?: 0
        var isAutoScroll = snippetResponseData.layoutData?.shouldAutoScroll == true

        val hasTitle = !TextUtils.isEmpty(snippetData.titleData?.text)
        val hasTitleImage = !TextUtils.isEmpty(snippetData.titleImage?.url)

        // A title row is added when either the title text or the title image is non-empty. The
        // separator is only added together with a title.
        if (hasTitle || hasTitleImage) {
            addTitleSnippet(snippetData, universalList, snippetData.bgColor, 0f, liveData)

            if (snippetData.separator?.snippetConfigSeparatorType != null) {
                addSeparator(universalList, snippetData.separator)
            }
        }

        if (snippetResponseData.layoutData?.layoutType == "carousel") {
            // Builds the image list that every gallery item in this carousel shares. Type 16
            // passes the filter but maps to null, since only types 19, 13 and image media give an
            // ImageData. filterNotNull then drops those nulls, along with any missing images. For
            // example, the items [19 with image A, 16, media image B] give [A, B].
            val rawImages = snippetData.itemList?.filter {
                it is ImageTextSnippetDataType19 ||
                        it is ImageTextSnippetDataType16 ||
                        (it is MediaSnippetType1Data &&
                                it.mediaContent?.type == "image" &&
                                it.mediaContent?.mediaData != null) ||
                        (it is ImageTextSnippetDataType13)
            }?.map {
                when (it) {
                    is ImageTextSnippetDataType19 -> it.imageData
                    is ImageTextSnippetDataType13 -> it.imageData
                    else -> (it as? MediaSnippetType1Data)?.mediaContent?.mediaData as? ImageData
                }
            }
            val imageList = rawImages?.filterNotNull()

            // Item types not listed in the when get no layout type and are left out of the
            // carousel.
            snippetData.itemList?.forEach {
                var newItemType: String? = null
                when (it) {
                    is ImageTextSnippetDataType19 -> {
                        newItemType = "type_19"
                    }

                    is ImageTextSnippetDataType16 -> {
                        newItemType =
                            "type_16"
                    }

                    is ImageTextSnippetDataType13 -> {
                        newItemType = "type_13"
                    }

                    is MediaSnippetType1Data -> {
                        // Any media item, image or video, moves the indicator outside and sets
                        // paging type 1. This overrides the configured paging.
                        isMedia = true
                        pagingConfigType = 1
                        newItemType = when {
                            it.mediaContent?.type == "video" -> "media_video_1"
                            // Media of any other content type gets null and is skipped like an
                            // unknown type.
                            it.mediaContent?.type == "image" -> "media_image_1"
                            else -> null
                        }
                    }

                    is InfoRailType8Data -> newItemType =
                        "type_8_info_rail"

                    is CrystalVideoSnippetDataType1 -> newItemType =
                        "crystal_video_type_1"

                    is CrystalSnippetDataType1 -> newItemType =
                        "crystal_type_1"

                    is ImageTextSnippetDataType12 -> newItemType =
                        "type_12"

                    is ZV3ImageTextSnippetDataType42 -> {
                        newItemType =
                            "v3_type_42"
                        isMedia = true
                    }

                    is ZV3ImageTextSnippetDataType53 -> {
                        newItemType =
                            "v3_type_53"
                        isMedia = true
                    }

                    is ImageTextSnippetDataType35 -> {
                        newItemType = "type_35"
                        isMedia = true
                    }
                }

                // Any case below that isn't matched yields null data, but the item is still added
                // with its layout type.
                if (newItemType != null) {
                    // An "open_gallery" action without data is replaced on a copy by one that opens the carousel's images.
                    val data = when {
                        it is ImageTextSnippetDataType19 -> {
                            val item = it
                            val shouldGallery =
                                item.clickAction?.actionType != "open_gallery" || item.clickAction?.actionData == null
                            // A copy is made only when the action type is "open_gallery" and its
                            // actionData is null. In every other case the original item is kept.
                            val finalItem = if (shouldGallery && item.clickAction?.actionType == "open_gallery") item else null
                            finalItem?.let { galleryItem ->
                                galleryItem.copy(
                                    clickAction = ActionItemData("open_gallery",
                                        OpenGalleryActionData(Collections.unmodifiableList(imageList),
                                            imageList?.indexOf(galleryItem.imageData)))
                                ).apply {
                                    // Carries the tracking data of the item being replaced over to
                                    // the copy, so the new click action doesn't lose it.
                                    extractAndSaveBaseTrackingData(galleryItem)
                                }
                            } ?: item
                        }

                        it is ImageTextSnippetDataType16 -> {
                            val item = it
                            val shouldGallery =
                                item.clickAction?.actionType != "open_gallery" || item.clickAction?.actionData == null
                            val finalItem = if (shouldGallery && item.clickAction?.actionType == "open_gallery") item else null
                            finalItem?.let { galleryItem ->
                                galleryItem.copy(
                                    clickAction = ActionItemData("open_gallery",
                                        OpenGalleryActionData(Collections.unmodifiableList(imageList),
                                            imageList?.indexOf(galleryItem.imageData)))
                                ).apply {
                                    extractAndSaveBaseTrackingData(galleryItem)
                                }
                            } ?: item
                        }

                        it is ImageTextSnippetDataType13 -> it

                        it is MediaSnippetType1Data -> {
                            val item = it
                            val hasGalleryData = item.clickAction?.actionData != null
                            // Uses the same rule as types 19 and 16, but only for image media that
                            // holds a real ImageData. Video media always keeps its own action.
                            val isType19Image = item.clickAction?.actionType == "open_gallery" &&
                                    !hasGalleryData &&
                                    item.mediaContent?.type == "image" &&
                                    (item.mediaContent?.mediaData as? ImageData) != null
                            val finalItem = if (isType19Image) item else null
                            finalItem?.let { galleryItem ->
                                galleryItem.copy(
                                    clickAction = ActionItemData("open_gallery",
                                        OpenGalleryActionData(Collections.unmodifiableList(imageList),
                                            imageList?.indexOf(galleryItem.mediaContent?.mediaData as? ImageData)))
                                ).apply {
                                    extractAndSaveBaseTrackingData(galleryItem)
                                }
                            } ?: item
                        }

                        it is InfoRailType8Data -> it
                        it is ImageTextSnippetDataType12 -> it
                        it is CrystalVideoSnippetDataType1 -> {
                            // A background color gives page-side padding on all four sides.
                            // Without one, the padding is femto. This replaces any
                            // layoutConfigData the item already had, because the item is changed
                            // in place.
                            val imageTextSnippetType =
                                snippetData.bgColor != null
                            it.layoutConfigData = LayoutConfigData().apply {
                                if (imageTextSnippetType) {
                                    paddingStart = R.dimen.sushi_spacing_page_side
                                    paddingTop = R.dimen.sushi_spacing_page_side
                                    paddingEnd = R.dimen.sushi_spacing_page_side
                                    paddingBottom = R.dimen.sushi_spacing_page_side
                                } else {
                                    paddingStart = R.dimen.sushi_spacing_femto
                                    paddingTop = R.dimen.sushi_spacing_femto
                                    paddingEnd = R.dimen.sushi_spacing_femto
                                    paddingBottom = R.dimen.sushi_spacing_femto
                                }
                            }
                            it
                        }

                        it is ZV3ImageTextSnippetDataType53 -> it
                        it is ZV3ImageTextSnippetDataType42 -> it
                        it is ImageTextSnippetDataType35 -> it
                        it is CrystalSnippetDataType1 -> {
                            // Overwrites the item's layoutConfigData in place. Only top and bottom
                            // padding are set.
                            it.layoutConfigData = LayoutConfigData().apply {
                                paddingTop = R.dimen.sushi_spacing_page_side
                                paddingBottom = R.dimen.sushi_spacing_page_side
                            }
                            it
                        }

                        else -> null
                    }
                    crystalDataList.add(ZCarouselGalleryRvDataItem(newItemType, data))
                }
            }

            // The start margin is narrowed and items may shrink only under paging type 2 when the
            // first carousel item is type 19.
            val shouldAdjustMargin =
                pagingConfigType == 2 && CollectionHelper.getItemAt(
                    0, crystalDataList
                )?.layoutType == "type_19"

            val position: IndicatorPosition = if (isMedia) {
                IndicatorPosition.outside
            } else {
                IndicatorPosition.inside
            }

            val data = ZCarouselGalleryRvData(
                items = crystalDataList,
                autoScroll = isAutoScroll,
                pagingConfigType = pagingConfigType,
                indicatorPosition = position,
                positionId = snippetData.retainedPositionId,
                bgColor = snippetData.bgColor,
                pagingConfig = snippetResponseData.layoutData?.pagingConfig,
                offsetPosition = universalList.size,
                bottomRightTag = snippetData.bottomRightTag,
                canShrinkUnderfilledItems = shouldAdjustMargin,
                startMarginRes = if (shouldAdjustMargin) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_page_side,
                initialScrollDelay = snippetResponseData.layoutData?.initialAutoScrollDelay?.toLong(),
                autoScrollDuration = snippetResponseData.layoutData?.autoScrollDuration?.toLong(),
                topRadius = if (snippetData.titleData != null) {
                    ResourceUtils.getDimension(R.dimen.dimen_0)
                } else {
                    snippetResponseData.snippetConfig?.topRadius?.let { tr ->
                        ViewUtils2.dpToPx(tr).toFloat()
                    }
                },
                bottomRadius = snippetResponseData.snippetConfig?.bottomradius?.let { bottomRadius ->
                    ViewUtils2.dpToPx(bottomRadius).toFloat()
                },
                border = snippetResponseData.snippetConfig?.border,
            )

            // Only the last item's type is checked. When it is type 42 or 35, the carousel keeps
            // its own layout params.
            if (crystalDataList.lastOrNull()?.layoutType == "v3_type_42" ||
                crystalDataList.lastOrNull()?.layoutType == "type_35"
            ) {
                data.shouldAdjustLayoutParams = false
            }
            universalList.add(data)
        } else {
            // Outside the carousel layout, only a list of exactly one item is shown. Empty lists
            // and lists with several items add nothing.
            val list = snippetData.itemList?.let {
                if (it.size == 1) it else null
            }

            list?.let { CollectionHelper.getItemAt(0, it) }?.let {
                if (it is ImageTextSnippetDataType16) {
                    universalList.add(it)
                }
                if (it is ImageTextSnippetDataType19) {
                    universalList.add(it)
                }
                // A bottom tag is shown only after an info rail item. For other single item types
                // it is ignored.
                if (it is InfoRailType8Data) {
                    universalList.add(it)

                    val bottomTag = snippetData.bottomTag
                    if (bottomTag != null) {

                        val layoutConfigData = LayoutConfigData().apply {
                            marginTop = R.dimen.sushi_spacing_mini
                            marginBottom = R.dimen.sushi_spacing_mini
                            paddingStart = R.dimen.sushi_spacing_base
                            paddingEnd = R.dimen.sushi_spacing_base
                        }

                        universalList.add(
                            TagLayoutDataType5(
                                tagData = bottomTag,
                                layoutConfigData = layoutConfigData,
                                bgColor = snippetData.bgColor
                            )
                        )
                    }
                }

                if (it is ImageTextSnippetDataType12) {
                    val sub3Text = it.subtitle3Data?.text
                    // Parses subtitle3 as markdown into its own field, then blanks the plain text
                    // so it isn't drawn twice. Because the item is changed in place, running this
                    // again on the same item skips parsing, since the text is now blank.
                    if (!sub3Text.isNullOrBlank()) {
                        it.markdownSubtitle3Text = MarkdownParser.parse(
                            sub3Text
                        )
                        it.subtitle3Data?.text = ""
                    }
                    universalList.add(it)
                }
            }
        }
    }
}
