/*
 * Turns one typed section item of a restaurant page into list renderer data for a
 * RecyclerView-style feed. createRendererData compares the item's type string against
 * SectionItemTypes, one branch after another, and the first match decides the output. Some
 * branches build a single UniversalRvData and return it. Others append rows to the caller's
 * rendererDataList, directly or through RestaurantSectionItemsCurator.SectionItemRows, and return
 * null, so the caller must use both the return value and the list. hasUserReview is shared by the
 * rating-reset, review and tag-pill branches, and several branches change the objects they are
 * given (holder.rating, resetData.reviewed, underline data).
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import android.view.Gravity
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.data.RestaurantMenuType
import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ActiveStateOrderData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.BaseRestaurantSectionItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.BaseRestaurantSectionItemData.SectionItemTypes
import com.zomato.restaurantkit.newRestaurant.v14respage.models.CFTDetailsData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.CoreFeaturesGridModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.DailyMenuItem
import com.zomato.restaurantkit.newRestaurant.v14respage.models.DeepLinkButtonData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.DeepLinkGridDataModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.FunctionBookingData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.FunctionBookingItemRendereData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ImageTextSnippetType4ExtraData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.InActiveStateOrderData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.OrderActiveStateItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.OrderInactiveSateItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ParagraphData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResStatusDetailsData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResStatusDetailsRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantAddPhotoSectionButtonModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantAddressCardRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantAddressSectionItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantBasicInfoRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantCoreFeatureItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantEventItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantEventItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantHeaderData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantIconLabelListModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantInfoData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantMenuSectionModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantMetaData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantMetaDataHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantPostItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantPostItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingResetData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionBuffetData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionMultipleItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionSingleItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantTitleDescriptionButtonModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantTitleDescriptionListModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResturantSectionTagPillsData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TitleSubtitleImageAlertData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.RestaurantSectionTypes
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NewRestaurant
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemDataIdentifier
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.restaurantkit.newRestaurant.data.RestaurantMenu
import java.util.Arrays

/**
 * Holds no state; all work is done by the companion functions, so callers use
 * SectionClassifierHelper.createRendererData without an instance.
 */
class SectionClassifierHelper {
    companion object {
        /**
         * Returns null for any type that matches no branch, and also for branches that only append
         * to rendererDataList. restaurant supplies location and user-review metadata, holder
         * receives the rating and supplies resId, addedCftdetailsList is only passed on to the
         * review branch, and tabType only affects the header branch.
         */
        fun createRendererData(
            type: String,
            sectionData: BaseRestaurantSectionItemData,
            holder: RestaurantMetaDataHolder?,
            restaurant: NewRestaurant?,
            restaurantSectionModel: RestaurantSectionModel,
            rendererDataList: ArrayList<Any>,
            addedCftdetailsList: List<*>?,
            renderingSourceFlow: String,
            tabType: String?
        ): UniversalRvData? {

            // Stays null unless a branch assigns it; it is returned unchanged at the end, so
            // list-appending branches always yield null.
            var rendererData: UniversalRvData? = null
            // Types are compared as plain strings against each enum's type value, and the chain is
            // checked top to bottom. An unknown or misspelled type falls through every branch and
            // produces nothing.
            if (type == SectionItemTypes.TYPE_RES_HEADER.type) {
                // A safe cast: if sectionData is some other model, headerData is null and is still
                // wrapped, so a header renderer is built either way.
                val headerData = sectionData as? RestaurantHeaderData
                // Not shown on the restaurant page itself, nor on the OBP review tab
                val showEntry = (renderingSourceFlow != "CURATION_SOURCE_RESTAURANT") && !((renderingSourceFlow == "CURATION_SOURCE_OBP") && (tabType == "TAB_TYPE_RES_REVIEW"))
                // Traced: source "CURATION_SOURCE_OBP" with a null tabType gives showEntry true,
                // and any source other than the two named ones also gives true.
                rendererData =
                    RestaurantBasicInfoRendererData(RestaurantInfoData(headerData), showEntry)

            } else if (type == SectionItemTypes.TYPE_CONTACT_MAP.type) {
                // The payload comes from the section item, but the location used for the card
                // comes from the restaurant's metadata.
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                val metaData = restaurant?.metaData
                val location = metaData?.location
                val darkKitchen = location?.darkKitchen
                val address = location?.address

                // The card is only built when darkKitchen is explicitly false. A null darkKitchen
                // or a null or empty address leaves rendererData null, so no address card appears.
                if (!address.isNullOrEmpty() && darkKitchen == false) {
                    // item.data must be null or a RestaurantAddressSectionItemData; any other
                    // non-null type makes this cast throw ClassCastException.
                    val data = item?.data as RestaurantAddressSectionItemData?
                    val images = data?.images
                    val buttonsData = data?.buttons
                    // A new address model is created with the restaurant's location, keeping only
                    // the images and buttons from the section payload.
                    val mapData =
                        RestaurantAddressSectionItemData(location, images, buttonsData)
                    rendererData = RestaurantAddressCardRendererData(mapData)
                }
            } else if (type == SectionItemTypes.TYPE_ADD_PHOTO.type) {
                // Safe cast, so a mismatched model gives null data, and the button below is still
                // built with null text, icon and underline.
                val data = sectionData as? RestaurantAddPhotoSectionButtonModel
                // An outline, full-width button. Its text, prefix icon and underline come from
                // buttonData, while its colours, action and spacing are fixed here.
                rendererData = ZButtonItemRendererData(
                    ZButtonItemData(
                        type = "outline",
                        size = "medium",
                        text = TextData(data?.buttonData?.text),
                        preSuffixIcon = data?.buttonData?.prefixIcon,
                        action = ActionItemData(null, null, 2),
                        containerBorderColor = ResourceUtils.getColor(R.color.sushi_grey_400),
                        height = ViewGroup.LayoutParams.WRAP_CONTENT,
                        width = ViewGroup.LayoutParams.MATCH_PARENT,
                        layoutConfigData = LayoutConfigData(
                            R.dimen.sushi_spacing_pico,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side
                        ),
                        centerText = true,
                        itemTextColor = ResourceUtils.getColor(R.color.sushi_grey_700),
                        underlineButtonData = data?.buttonData?.underlineData
                    )
                )
            } else if (type == SectionItemTypes.TYPE_BUTTON_DEEPLINK.type) {
                // The deeplink payload must be null or a DeepLinkButtonData; any other type throws
                // on the cast.
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                val deeplinkButton = item?.data as DeepLinkButtonData?
                deeplinkButton?.let {
                    // The button style depends on the owning section's type. Any section type
                    // other than the three listed leaves rendererData null, and so does a null
                    // payload because of the let.
                    when (restaurantSectionModel.sectionType) {
                        "RES_IMAGE_MENU" -> rendererData = ZButtonItemRendererData(
                            ZButtonItemData(
                                identifier = ZButtonItemDataIdentifier.OPEN_O2_MENU,
                                width = ViewGroup.LayoutParams.MATCH_PARENT,
                                height = ViewGroup.LayoutParams.WRAP_CONTENT,
                                type = it.type,
                                size = it.size,
                                text = TextData(it.text),
                                preSuffixIcon = it.prefixIcon,
                                preSuffixIcon2 = it.suffixIcon,
                                action = it.clickAction,
                                bgColor = ColorData("black"),
                                buttonGravity = Gravity.START or Gravity.CENTER_VERTICAL,
                                layoutConfigData = LayoutConfigData(
                                    R.dimen.sushi_spacing_pico,
                                    R.dimen.sushi_spacing_page_side,
                                    R.dimen.sushi_spacing_page_side,
                                    R.dimen.sushi_spacing_page_side,
                                    0,
                                    0,
                                    R.dimen.sushi_spacing_page_side,
                                    R.dimen.sushi_spacing_page_side
                                ),
                                itemTextColor = ResourceUtils.getColor(R.color.sushi_color_red),
                                underlineButtonData = it.underlineData
                            )
                        )

                        "RES_DINING_DETAILS" -> {
                            // A wrap-width button styled from the payload's own colorData, with
                            // light-red text.
                            rendererData = ZButtonItemRendererData(
                                ZButtonItemData(
                                    width = ViewGroup.LayoutParams.WRAP_CONTENT,
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT,
                                    type = it.type,
                                    size = it.size,
                                    text = TextData(it.text),
                                    preSuffixIcon = it.prefixIcon,
                                    preSuffixIcon2 = it.suffixIcon,
                                    action = it.clickAction,
                                    colorData = it.colorData,
                                    buttonGravity = Gravity.START or Gravity.CENTER_VERTICAL,
                                    layoutConfigData = LayoutConfigData(
                                        R.dimen.sushi_spacing_pico,
                                        R.dimen.sushi_spacing_page_side,
                                        R.dimen.sushi_spacing_loose,
                                        R.dimen.sushi_spacing_page_side,
                                        0,
                                        0,
                                        R.dimen.sushi_spacing_page_side,
                                        R.dimen.sushi_spacing_page_side
                                    ),
                                    itemTextColor = ResourceUtils.getColor(R.color.sushi_color_light_red),
                                    underlineButtonData = it.underlineData?.apply {
                                        // This apply changes the payload's underline object in
                                        // place, so the DeepLinkButtonData passed in also carries
                                        // these values afterwards. Both fields are given dimension
                                        // resource ids, not pixel sizes.
                                        strokeSize = R.dimen.sushi_spacing_nano
                                        // The same in-place change; calling this again on the same
                                        // payload writes the same values, so repeating it does no
                                        // harm.
                                        yOffset = R.dimen.sushi_spacing_micro
                                    }
                                )
                            ).apply {
                                // Only the dining-details button passes its source model to
                                // extractAndSaveBaseTrackingData; the image-menu and contact
                                // buttons skip this step.
                                extractAndSaveBaseTrackingData(it)
                            }
                        }
                        "RES_CONTACT" -> rendererData = ZButtonItemRendererData(
                            ZButtonItemData(
                                width = ViewGroup.LayoutParams.MATCH_PARENT,
                                height = ViewGroup.LayoutParams.WRAP_CONTENT,
                                text = TextData(it.text),
                                bgColor = it.colorData,
                                itemTextColor = ResourceUtils.getAttrColor(R.attr.themeColor500),
                                type = it.type,
                                preSuffixIcon = it.prefixIcon,
                                layoutConfigData = LayoutConfigData(
                                    R.dimen.sushi_spacing_pico,
                                    R.dimen.sushi_spacing_extra,
                                    R.dimen.sushi_spacing_page_side,
                                    R.dimen.sushi_spacing_page_side
                                ),
                                size = it.size,
                                preSuffixIcon2 = it.suffixIcon,
                                action = it.clickAction,
                                buttonGravity = Gravity.START,
                                centerText = false,
                                underlineButtonData = it.underlineData
                            )
                        )
                    }
                }
            } else if (type == SectionItemTypes.TYPE_IMAGE_MENU.type) {
                // The expected element type of data.data depends on the flow:
                // RestaurantMenuSectionModel for the restaurant source and RestaurantMenuType for
                // OBP. The generic casts below only check that data.data is a List, so a wrong
                // element type fails later, when an element is read.
                val data = sectionData as? RestaurantSectionMultipleItemData<*>
                // Flows other than these two add nothing and return null.
                when (renderingSourceFlow) {
                    "CURATION_SOURCE_RESTAURANT" -> {
                        // The snippets are collected here and then wrapped in a single horizontal
                        // row, not added one by one.
                        val imageTextSnippetDataType4List = ArrayList<ImageTextSnippetDataType4>()

                        (data?.data as? List<RestaurantMenuSectionModel>)?.forEachIndexed { pos, item ->
                            val imageData = item.menuContainers?.getOrNull(0)?.restaurantMenu?.url?.let {
                                // Only the first menu container's menu URL is used as the
                                // thumbnail. With no containers, or a null URL, imageData is null.
                                ImageData(
                                    imageUrl = it
                                )
                            }
                            // The label becomes the snippet's topTitle, and the subtitle below
                            // becomes its titleData, so the two roles are swapped compared with
                            // the field names.
                            val titleData = item.label?.let {
                                TextData(
                                    text = it,
                                    color = ColorData("black", "500"),
                                    size = TextSizeData("regular", "200")
                                )
                            }
                            // Null subtitles give null titleData rather than an empty text.
                            val subtitleData = item.subtitle?.let {
                                TextData(
                                    text = it,
                                    color = ColorData("grey", "500"),
                                    size = TextSizeData("regular", "100")
                                )
                            }

                            // pos is the index in the source list, so the third menu section
                            // carries pos 2 together with IMAGE_MENU_ITEM_TYPE, which lets a click
                            // handler map a snippet back to its menu.
                            imageTextSnippetDataType4List.add(
                                ImageTextSnippetDataType4(
                                    imageData = imageData,
                                    topTitle = titleData,
                                    titleData = subtitleData,
                                    snippetType4ExtraData = ImageTextSnippetType4ExtraData(
                                        pos,
                                        RestaurantSectionTypes.IMAGE_MENU_ITEM_TYPE
                                    )
                                )
                            )
                        }
                        // This runs outside the null-safe chain, so a null or non-list payload
                        // still adds one HorizontalRvData with zero items.
                        rendererDataList.add(HorizontalRvData(items = imageTextSnippetDataType4List))
                    }
                    "CURATION_SOURCE_OBP" -> {
                        (data?.data as? List<RestaurantMenuType>)?.let { curatedMenuList ->
                            val thumbDataList = ArrayList<MenuThumbData>(1)
                            // An empty or null-safe-cast list skips the loop, and an empty
                            // thumbDataList is added, which changes nothing.
                            if (!ListUtils.isNullOrEmpty(curatedMenuList)) {
                                // Each menu type yields at most one MenuThumbData, in input order.
                                for (menuType in curatedMenuList) {
                                    // Menu types with no menus are skipped and produce no thumb.
                                    if (!ListUtils.isNullOrEmpty(menuType.menus)) {
                                        // The three lists are parallel, one entry per menu, all
                                        // sized to the menu count.
                                        val thumbUrls = ArrayList<String?>(menuType.menus.size)
                                        val imageUrls = ArrayList<String?>(menuType.menus.size)
                                        val menuTypeLabel = ArrayList<String?>(menuType.menus.size)
                                        // Traced: a type labelled "Food" with 3 menus gives 3
                                        // thumb URLs, 3 full URLs and labels ["Food", "Food",
                                        // "Food"], so each image keeps its category.
                                        for (rm in menuType.menus) {
                                            thumbUrls.add(rm.thmubUrl)
                                            imageUrls.add(rm.url)
                                            menuTypeLabel.add(menuType.label)
                                        }

                                        // Converted to arrays because MenuThumbData takes arrays
                                        // for the full-size URLs and labels.
                                        val imageUrlsArray = imageUrls.toTypedArray()
                                        val menuTypeLabelArray = menuTypeLabel.toTypedArray()
                                        // Always true when reached, because the loop above added
                                        // one entry per menu and menus is non-empty here.
                                        if (!ListUtils.isNullOrEmpty(thumbUrls)) {
                                            // Arrays.copyOf with the same length makes a new
                                            // Array<String?> holding the same URLs, nulls
                                            // included.
                                            val actualImageUrls: Array<String?> =
                                                Arrays.copyOf(imageUrlsArray, imageUrlsArray.size, Array<String?>::class.java)
                                            val mTypeLabel: Array<String?> =
                                                Arrays.copyOf(menuTypeLabelArray, menuTypeLabelArray.size, Array<String?>::class.java)
                                            thumbDataList.add(MenuThumbData(menuType.label, thumbUrls,
                                                actualImageUrls, mTypeLabel).apply {
                                                // Every thumb produced here requests bottom padding.
                                                bottomPadding = true
                                            })
                                        }
                                    }
                                }
                            }
                            // One row per qualifying menu type is appended; this branch returns
                            // null.
                            rendererDataList.addAll(thumbDataList)
                        }
                    }
                }

            } else if (type == SectionItemTypes.TYPE_SIMILAR_RES_LIST.type ||
                type == SectionItemTypes.DETAILS_BELOW_CARDS_LIST.type ||
                type == SectionItemTypes.TYPE_GENERIC_SNIPPET_ITEM_TYPE.type ||
                type == SectionItemTypes.DETAILS_ON_CARDS_LIST.type ||
                type == SectionItemTypes.TYPE_TOP_SNIPPETS.type
            ) {
                // All five snippet list types share the same curator call; the difference between
                // them is handled inside addSnippetItems.
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                // sectionType must be non-null here, because !! throws NullPointerException
                // otherwise.
                RestaurantSectionItemsCurator.SectionItemRows.addSnippetItems(item, rendererDataList,restaurantSectionModel.sectionType!!)

            } else if (type == SectionItemTypes.TYPE_DEEPLINK_GRID.type) {
                // A safe cast; a mismatched model gives a null list and so an empty grid.
                val data = sectionData as? CoreFeaturesGridModel
                val items = ArrayList<RestaurantCoreFeatureItemData>()
                // Each grid entry is mapped one-to-one into a core-feature item that is always
                // expanded and takes only the text of its title and subtitle.
                val itemsList = data?.data
                if (itemsList != null) for (p in itemsList) {
                    items.add(
                        RestaurantCoreFeatureItemData(
                            p.title?.text,
                            p.subtitle?.text,
                            p.image,
                            p.type,
                            isExpanded = true,
                            deepLink = p.deepLink
                        )
                    )
                }
                // A copy of items is handed to the horizontal row.
                val coreFeatureDataList = ArrayList(items)
                val coreFeaturesRv = HorizontalRvData(items = coreFeatureDataList)
                // Added even when empty, so a missing grid still appends one row with no items.
                rendererDataList.add(coreFeaturesRv)

            } else if (type == SectionItemTypes.TYPE_RATING_RESET.type) {
                // The reviewed flag is worked out from the restaurant metadata, not from the
                // section payload.
                val data = sectionData as? RestaurantSectionSingleItemData<*>
                val isUserReviewSet = hasUserReview(restaurant?.metaData)
                // The payload must be null or a RestaurantRatingResetData, or the cast throws.
                val resetData = data?.data as RestaurantRatingResetData?
                holder?.rating = resetData?.rating ?: Int.MIN_VALUE
                // This mutates the payload in place; with a null payload nothing is set, and a
                // renderer wrapping null is still returned.
                resetData?.reviewed = isUserReviewSet
                // Built with the already mutated payload, so the renderer sees the current
                // reviewed state.
                rendererData = RestaurantRatingRendererData(resetData)

            } else if (type == SectionItemTypes.TYPE_TITLE_SUBTITLE_LIST.type) {
                // The rows are appended by the curator; nothing is returned.
                val item = sectionData as? RestaurantSectionMultipleItemData<*>
                RestaurantSectionItemsCurator.SectionItemRows.addTitleSubtitleItems(item, rendererDataList)

            } else if (type == SectionItemTypes.TYPE_DAILY_MENU_ITEMS_LIST.type) {
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                // The payload must be null or a DailyMenuItem; the null case is passed on to the
                // curator.
                val itemData = item?.data as DailyMenuItem?
                rendererDataList.addAll(
                    RestaurantSectionItemsCurator.SectionItemRows.createDailyMenuRenderers(
                        itemData,
                        true
                    )
                )
            } else if (type == SectionItemTypes.TYPE_TEXT_MENU_ITEMS_LIST.type) {
                // The whole multi-item model is passed on, and the curator's rows are appended in
                // order.
                val item = sectionData as? RestaurantSectionMultipleItemData<*>
                rendererDataList.addAll(
                    RestaurantSectionItemsCurator.SectionItemRows.createTextMenuRenderers(
                        item,
                        true
                    )
                )
            } else if (type == SectionItemTypes.TYPE_PARAGRAPH.type) {
                // The section model is also passed, so the paragraph can use section-level
                // settings.
                val data = sectionData as? ParagraphData
                rendererData =
                    RestaurantSectionItemsCurator.SectionItemRows.createParagraphData(data, restaurantSectionModel)
            } else if (type == SectionItemTypes.TYPE_ICON_LABEL_LIST.type) {
                // A safe cast; a mismatched model reaches the curator as null.
                val data = sectionData as? RestaurantIconLabelListModel
                RestaurantSectionItemsCurator.SectionItemRows.addIconLabelItems(data, rendererDataList)
            } else if (type == SectionItemTypes.TYPE_TITLE_DESCRIPTION_LIST.type) {
                // The list rows are appended with the section model for context.
                val itemData = sectionData as? RestaurantTitleDescriptionListModel
                RestaurantSectionItemsCurator.SectionItemRows.addTitleDescriptionItems(
                    itemData,
                    rendererDataList,
                    restaurantSectionModel
                )
            } else if (type == SectionItemTypes.TYPE_TITLE_DESCRIPTION_BUTTON.type) {
                // Same pattern as the list above, for the single title-description-button variant.
                val item = sectionData as? RestaurantTitleDescriptionButtonModel
                RestaurantSectionItemsCurator.SectionItemRows.addTitleDescriptionButtonItems(
                    item,
                    rendererDataList,
                    restaurantSectionModel
                )
            } else if (type == SectionItemTypes.TYPE_TITLE_SUBTITLE_PHONE.type) {
                // Only a non-null FunctionBookingData yields a renderer; otherwise the result
                // stays null.
                val itemData = sectionData as? FunctionBookingData
                itemData?.let {
                    rendererData = FunctionBookingItemRendereData(it)
                }
            } else if (type == SectionItemTypes.TYPE_CFT_DETAILS.type) {
                // The CFT rows are appended to the shared list, which the review branch may later
                // receive as addedCftdetailsList.
                val rawItems = sectionData as? CFTDetailsData
                RestaurantSectionItemsCurator.SectionItemRows.addCftDetails(rawItems, rendererDataList)
            } else if (type == SectionItemTypes.TYPE_TITLE_TAGS_DATE_IMAGE.type) {
                // This type renders only inside RES_EVENTS sections; in any other section it adds
                // nothing.
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                if (restaurantSectionModel.sectionType == "RES_EVENTS") {
                    // A null event payload is still wrapped and added as a row.
                    val itemData = (item?.data as RestaurantEventItemData?)
                    rendererDataList.add(RestaurantEventItemRendererData(itemData))
                }
            } else if (type == SectionItemTypes.TITLE_TAGS_DATE.type) {
                // The section model is passed so the curator can decide how the tags and date rows
                // look.
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                RestaurantSectionItemsCurator.SectionItemRows.addTitleTagsDate(item, rendererDataList, restaurantSectionModel)
            } else if (type == SectionItemTypes.TYPE_ORDER_ITEM_ACTION_INACTIVE.type) {
                // Safe cast; a mismatched model produces a renderer wrapping null.
                val itemData = sectionData as? InActiveStateOrderData
                rendererData = OrderInactiveSateItemRendererData(itemData)
            } else if (type == SectionItemTypes.TYPE_ORDER_ITEM_ACTION_ACTIVE.type) {
                // Same as the inactive branch, but with an explicit four-value layout config.
                val itemData = sectionData as? ActiveStateOrderData
                rendererData = OrderActiveStateItemRendererData(
                    itemData,
                    LayoutConfigData(
                        R.dimen.sushi_spacing_pico,
                        R.dimen.sushi_spacing_extra,
                        R.dimen.sushi_spacing_page_side,
                        R.dimen.sushi_spacing_page_side
                    )
                )
            } else if (type == SectionItemTypes.TYPE_TITLE_SUBTITLE_ACTION_BUTTON.type) {
                // The curator builds the single row and its result is returned, possibly null.
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                rendererData =
                    RestaurantSectionItemsCurator.SectionItemRows.createTitleSubtitleActionButton(item)
            } else if (type == SectionItemTypes.TITLE_TAGS_LIST.type) {
                // Unlike the other branches, this cast is not safe: a sectionData of any other
                // class throws ClassCastException here.
                val item = sectionData as RestaurantSectionSingleItemData<*>
                // The payload may be null or a RestaurantPostItemData; the row is added either
                // way.
                val postItemData = item.data as RestaurantPostItemData?
                rendererDataList.add(RestaurantPostItemRendererData(postItemData))

            } else if (type == SectionItemTypes.TYPE_TITLE_SUBTITLE_DATE_SLOTS.type) {
                // The result comes straight from the curator.
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                rendererData =
                    RestaurantSectionItemsCurator.SectionItemRows.createTitleSubtitleDateSlots(item)
            } else if (type == SectionItemTypes.TYPE_TITLE_SUBTITLE_BG_IMAGE.type) {
                // Safe cast; a null model is still wrapped.
                val itemData = sectionData as? ResStatusDetailsData
                rendererData = ResStatusDetailsRendererData(itemData)
            } else if (type == SectionItemTypes.TYPE_TITLE_SUBTITLE_IMAGE_ALERT_LIST.type) {
                // The alert rows are appended by the curator.
                val item = sectionData as? TitleSubtitleImageAlertData
                RestaurantSectionItemsCurator.SectionItemRows.addTitleSubtitleImageAlerts(item, rendererDataList)
            } else if (type == SectionItemTypes.TYPE_VIDEO_HORIZONTAL_LIST.type) {
                // The restaurant id comes from holder; with a null holder the curator receives
                // null.
                val item = sectionData as? RestaurantSectionMultipleItemData<*>
                rendererData =
                    RestaurantSectionItemsCurator.SectionItemRows.createVideoHorizontalData(
                        item,
                        holder?.resId
                    )
            } else if (type == SectionItemTypes.TYPE_REVIEW_DETAILS.type ||
                type == SectionItemTypes.TYPE_RATING_META_DETAILS.type ||
                type == SectionItemTypes.TYPE_HIGHLIGHTED_REVIEWS.type
            ) {
                // The three review-related types share one curator call that also gets holder and
                // the CFT list built earlier.
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                // Worked out from the metadata on each call, as in the rating-reset branch.
                val isUserReviewSet = hasUserReview(restaurant?.metaData)
                RestaurantSectionItemsCurator.SectionItemRows.addReviewItems(item, rendererDataList, holder, addedCftdetailsList, isUserReviewSet)

            } else if (type == SectionItemTypes.TYPE_UPCOMING_BOOKING_ITEM.type) {
                // The curator's booking row is returned as the single result.
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                rendererData =
                    RestaurantSectionItemsCurator.SectionItemRows.createUpcomingBookingData(item)

            } else if (type == SectionItemTypes.TYPE_TAGS_PILLS.type) {
                // The pill rows depend on whether the user has reviewed and on the section type,
                // which may be null here.
                val containerData = sectionData as? ResturantSectionTagPillsData
                val isUserReviewSet = hasUserReview(restaurant?.metaData)
                RestaurantSectionItemsCurator.SectionItemRows.addTagsPills(
                    containerData,
                    restaurantSectionModel.sectionType,
                    rendererDataList, isUserReviewSet)
            } else if (type == SectionItemTypes.TYPE_MULTI_RATING.type) {
                // The rating rows are appended to the list.
                val item = sectionData as? RestaurantSectionMultipleItemData<*>
                RestaurantSectionItemsCurator.SectionItemRows.addMultiRating(item, rendererDataList)
            } else if (type == SectionItemTypes.TYPE_PAGE_HEADER.type) {
                // The header rows are appended; nothing is returned.
                val data = sectionData as? RestaurantSectionSingleItemData<*>
                RestaurantSectionItemsCurator.SectionItemRows.addPageHeader(data, rendererDataList)

            } else if (type == SectionItemTypes.TYPE_DINING_DETAILS.type) {
                // The dining-details model is returned as a single renderer.
                val item = sectionData as? RestaurantSectionSingleItemData<*>
                rendererData =
                    RestaurantSectionItemsCurator.SectionItemRows.createDiningDetailsData(item)
            } else if (type == SectionItemTypes.TYPE_BUFFET_SECTIONS.type) {
                // The buffet sections are appended with the flag fixed to false for this caller.
                val data = sectionData as? RestaurantSectionBuffetData
                RestaurantSectionItemsCurator.SectionItemRows.addBuffetSections(data, rendererDataList, false)
            }
            // Null for list-appending branches, unmatched types and branches whose conditions
            // failed.
            return rendererData
        }

        /**
         * Treats a missing or zero review id as "no review", using Int.MIN_VALUE as the missing
         * marker, the same marker written to holder.rating above.
         */
        fun hasUserReview(data: RestaurantMetaData?): Boolean {
            // Null metadata gives Int.MIN_VALUE.
            val userReviewId = data?.userReviewId ?: Int.MIN_VALUE
            // Traced: null metadata → Int.MIN_VALUE → false; an id of 0 → false; an id of 57 →
            // true.
            return userReviewId != Int.MIN_VALUE && userReviewId != 0
        }
    }
}
