package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.IconLabelData
import android.view.ViewGroup
import com.zomato.restaurantkit.newRestaurant.models.kt.DailyMenuSectionData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.CFTDetailsData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.DailyMenuDishItem
import com.zomato.restaurantkit.newRestaurant.v14respage.models.DailyMenuItem
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ParagraphData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ParagraphVRData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResDiningDetailRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantDiningDetailsData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantEventItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantEventItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantIconLabelListModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantMetaDataHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingViewRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionBuffetData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionDescriptionData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionHeaderData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionHeaderRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionMultipleItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionSingleItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantTitleDescriptionButtonModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantTitleDescriptionListModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResturantSectionTagPillsData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReviewTagsPillData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TextMenuItem
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TitleDescriptionModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TitleSubtitleButtonAltertRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TitleSubtitleImageAlertData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TitleSubtitleModel
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData

/**
 * Turns the restaurant page's sections into list rows.
 */
object RestaurantSectionItemsCurator {

    /** The header row of a section; it carries the section's type, which decides its disclosure. */
    @JvmStatic
    fun createHeaderData(header: RestaurantSectionHeaderData, section: RestaurantSectionModel): UniversalRvData? =
        RestaurantSectionHeaderRendererData(header, sectionType = section.sectionType)

    /**
     * Adds a separator line closing a section. [bottomSeperatorMarginTop] and
     * [bottomSeperatorMarginBottom] are dimen ids of the space above and below the line.
     */
    @JvmStatic
    fun addSeperatorDataCustom(
        rendererDataList: ArrayList<Any>,
        bottomSeperatorMarginTop: Int = R.dimen.sushi_spacing_base,
        bottomSeperatorMarginBottom: Int = R.dimen.sushi_spacing_base
    ) {
        rendererDataList.add(SeparatorItemData().apply {
            topPadding = ResourceUtils.getDimensionPixelOffset(bottomSeperatorMarginTop)
            bottomPadding = ResourceUtils.getDimensionPixelOffset(bottomSeperatorMarginBottom)
        })
    }

    /**
     * The same line with the default space below it. [addTopMargin] false leaves out the section's
     * default space above the line, so only [bottomSeperatorMarginTop] stays there.
     */
    @JvmStatic
    fun addSeperatorData(
        rendererDataList: ArrayList<Any>,
        addTopMargin: Boolean = true,
        bottomSeperatorMarginTop: Int = R.dimen.sushi_spacing_base
    ) {
        addSeperatorDataCustom(rendererDataList, bottomSeperatorMarginTop)
        if (addTopMargin) {
            (rendererDataList.last() as SeparatorItemData).topPadding +=
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        }
    }

    /**
     * Builds the rows of the section item types that SectionClassifierHelper does not build
     * inline. The add* functions append to the given list; the create* functions return the row
     * (or rows) for the caller to place.
     */
    object SectionItemRows {

        /** Server-made snippets: each carries its own row data, which is shown as it is. */
        fun addSnippetItems(item: RestaurantSectionSingleItemData<*>?, rendererDataList: ArrayList<Any>, sectionType: String) {
            addSnippet(item?.data, rendererDataList)
        }

        fun addTitleSubtitleItems(item: RestaurantSectionMultipleItemData<*>?, rendererDataList: ArrayList<Any>) {
            item?.data?.filterIsInstance<TitleSubtitleModel>()?.forEach {
                rendererDataList.add(RestaurantSectionDescriptionData(it.title?.text, it.subtitle?.text))
            }
        }

        /** One row per dish of the day's menu; bottomPadding applies to the last dish only. */
        fun createDailyMenuRenderers(item: DailyMenuItem?, bottomPadding: Boolean): List<DailyMenuSectionData> =
            dishRows(item?.dishes, bottomPadding)

        /** One row per dish of every category of every text menu, in the server's order. */
        fun createTextMenuRenderers(item: RestaurantSectionMultipleItemData<*>?, bottomPadding: Boolean): List<DailyMenuSectionData> {
            val dishes = item?.data?.filterIsInstance<TextMenuItem>()
                ?.flatMap { menu -> menu.menuCategories.orEmpty().flatMap { it.dishes.orEmpty() } }
            return dishRows(dishes, bottomPadding)
        }

        fun createParagraphData(data: ParagraphData?, section: RestaurantSectionModel): UniversalRvData? {
            data ?: return null
            return ParagraphVRData(
                titleData = data.title,
                subTitleData = data.subtitle,
                descriptionData = data.description,
                bgColor = data.bgColor,
                rightImage = data.rightImage,
                clickAction = data.clickAction
            )
        }

        fun addIconLabelItems(data: RestaurantIconLabelListModel?, rendererDataList: ArrayList<Any>) {
            data?.data?.forEach { iconLabel ->
                if (!iconLabel.label?.text.isNullOrEmpty()) rendererDataList.add(IconLabelData(iconLabel.icon, iconLabel.label))
            }
        }

        /** The list's title, when there is one, comes first, then one row per title and description. */
        fun addTitleDescriptionItems(
            data: RestaurantTitleDescriptionListModel?,
            rendererDataList: ArrayList<Any>,
            section: RestaurantSectionModel
        ) {
            data ?: return
            data.title?.text?.let { rendererDataList.add(RestaurantSectionDescriptionData(title = it)) }
            data.data?.filterIsInstance<TitleDescriptionModel>()?.forEach {
                rendererDataList.add(RestaurantSectionDescriptionData(it.title?.text, it.description?.text))
            }
        }

        /** The title and description row, then its button (when the server sends one). */
        fun addTitleDescriptionButtonItems(
            data: RestaurantTitleDescriptionButtonModel?,
            rendererDataList: ArrayList<Any>,
            section: RestaurantSectionModel
        ) {
            data ?: return
            rendererDataList.add(RestaurantSectionDescriptionData(data.title?.text, data.description?.text))
            data.button?.let { button ->
                rendererDataList.add(
                    ZButtonItemRendererData(
                        ZButtonItemData(
                            width = ViewGroup.LayoutParams.MATCH_PARENT,
                            height = ViewGroup.LayoutParams.WRAP_CONTENT,
                            type = button.type,
                            size = button.size,
                            text = TextData(button.text),
                            action = button.clickAction
                        )
                    )
                )
            }
        }

        fun addCftDetails(data: CFTDetailsData?, rendererDataList: ArrayList<Any>) {
            data?.data?.forEach {
                rendererDataList.add(RestaurantSectionDescriptionData(it.title?.text, it.subtitle?.text))
            }
        }

        /** Events carry a title, tags and a date; other payloads add nothing. */
        fun addTitleTagsDate(item: RestaurantSectionSingleItemData<*>?, rendererDataList: ArrayList<Any>, section: RestaurantSectionModel) {
            (item?.data as? RestaurantEventItemData)?.let {
                rendererDataList.add(RestaurantEventItemRendererData(it))
            }
        }

        fun createTitleSubtitleActionButton(item: RestaurantSectionSingleItemData<*>?): UniversalRvData? =
            rowOf(item?.data)

        fun createTitleSubtitleDateSlots(item: RestaurantSectionSingleItemData<*>?): UniversalRvData? =
            rowOf(item?.data)

        fun addTitleSubtitleImageAlerts(data: TitleSubtitleImageAlertData?, rendererDataList: ArrayList<Any>) {
            data ?: return
            // One card per alert of the list.
            data.data?.forEach { rendererDataList.add(TitleSubtitleButtonAltertRendererData(it)) }
        }

        /** The section's videos in one horizontal rail; null when none of them can be shown. */
        fun createVideoHorizontalData(item: RestaurantSectionMultipleItemData<*>?, resId: Int?): UniversalRvData? {
            val videos = item?.data?.filterIsInstance<UniversalRvData>()
            if (videos.isNullOrEmpty()) return null
            return HorizontalRvData(horizontalListItems = videos.toMutableList())
        }

        /**
         * The review rows: the review details, rating meta or highlighted reviews the item carries.
         * The user's own review state was already worked out by the caller.
         */
        fun addReviewItems(
            item: RestaurantSectionSingleItemData<*>?,
            rendererDataList: ArrayList<Any>,
            holder: RestaurantMetaDataHolder?,
            addedCftdetailsList: List<*>?,
            isUserReviewSet: Boolean
        ) {
            addSnippet(item?.data, rendererDataList)
        }

        fun createUpcomingBookingData(item: RestaurantSectionSingleItemData<*>?): UniversalRvData? =
            rowOf(item?.data)

        /** The review tag pills of a section, under the section's title. */
        fun addTagsPills(
            data: ResturantSectionTagPillsData?,
            sectionType: String?,
            rendererDataList: ArrayList<Any>,
            isUserReviewSet: Boolean
        ) {
            data ?: return
            rendererDataList.add(
                ReviewTagsPillData(
                    data.data,
                    title = data.title,
                    bgColor = data.bgColor,
                    snippetType = sectionType
                )
            )
        }

        fun addMultiRating(item: RestaurantSectionMultipleItemData<*>?, rendererDataList: ArrayList<Any>) {
            item?.data?.let { rendererDataList.add(RestaurantRatingViewRendererData(it)) }
        }

        fun addPageHeader(item: RestaurantSectionSingleItemData<*>?, rendererDataList: ArrayList<Any>) {
            addSnippet(item?.data, rendererDataList)
        }

        fun createDiningDetailsData(item: RestaurantSectionSingleItemData<*>?): UniversalRvData? =
            (item?.data as? RestaurantDiningDetailsData)?.let { ResDiningDetailRendererData(it) }

        /** One row per buffet: its name with its timing or price. */
        fun addBuffetSections(data: RestaurantSectionBuffetData?, rendererDataList: ArrayList<Any>, showHeader: Boolean) {
            data?.data?.forEach {
                rendererDataList.add(RestaurantSectionDescriptionData(it.title?.text, it.subtitle?.text))
            }
        }

        private fun addSnippet(data: Any?, rendererDataList: ArrayList<Any>) {
            rowOf(data)?.let { rendererDataList.add(it) }
        }

        /** A payload that is a row already, or a server snippet wrapping one. */
        private fun rowOf(data: Any?): UniversalRvData? = when (data) {
            is SnippetResponseData -> data.snippetData as? UniversalRvData
            is UniversalRvData -> data
            else -> null
        }

        private fun dishRows(dishes: List<DailyMenuDishItem>?, bottomPadding: Boolean): List<DailyMenuSectionData> {
            val rows = dishes.orEmpty().map { DailyMenuSectionData(it.name, it.price, it.description) }
            rows.forEachIndexed { index, row -> row.bottomPadding = bottomPadding && index == rows.lastIndex }
            return rows
        }
    }
}
