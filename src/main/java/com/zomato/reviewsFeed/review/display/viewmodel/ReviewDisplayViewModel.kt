/*
 * Runs the reviews list for one restaurant: fetchReviews builds a request from the applied
 * filters, the selected tags, a one-time keyword and the post-back params, then hands it to
 * reviewRepository. The answer comes back through onReviewsLoaded or onError. onReviewsLoaded
 * turns the response's typed result wrappers into header rows and its pagination snippets into
 * feed items, and all page state reaches the UI through LiveData. isLoadingMore is set by
 * fetchReviews and read by both callbacks, so each request must start through fetchReviews for the
 * callbacks to tell a first page from a later one. isFirstLoad and searchKeyword are consumed by
 * the first successful load and change how every later request is built.
 */
package com.zomato.reviewsFeed.review.display.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.zcommons.baseinterface.UserLoggedInCallbacks
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.utils.DialogContextProvider
import com.zomato.android.zcommons.filters.viewmodels.BaseSearchFilterViewModel
import com.zomato.android.zcommons.v2_filters.data.FiltersV2DialogObject
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingViewRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReviewTagsPillData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.SearchableTag
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.AdsData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.BaseReviewSectionItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.RHScoreItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ResultWrapper
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewAboutData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewApiResponseModel
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewSectionSingleItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantSectionItemsCurator
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.ResMenuSharedModel
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.SnippetsItemCreationHelper
import com.zomato.reviewsFeed.feed.data.curator.DefaultFeedDataCurator
import com.zomato.reviewsFeed.review.display.data.RHScoreItemRendererData
import com.zomato.reviewsFeed.review.display.data.ReviewDisabledActionData
import com.zomato.reviewsFeed.review.display.data.ReviewSocialActionData
import com.zomato.reviewsFeed.review.display.data.ReviewUserSnippetData
import com.zomato.reviewsFeed.review.display.helper.ReviewCurateHelper
import com.zomato.reviewsFeed.review.display.repository.ReviewDataCallback
import com.zomato.reviewsFeed.review.display.repository.ReviewResponseCallback
import com.zomato.ui.android.mvvm.models.ReviewRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.DummyViewData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.resseparator.ResSeperatorData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.inforail.type19.ZInfoRailType19Data
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag
import com.zomato.zdatakit.restaurantModals.TranslationReview
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet

/**
 * Built through Factory below. The bundle is read once by the init blocks and also passed to the
 * repository, whose copy fetchReviews later reads for EXTRA_PARAMS.
 */
class ReviewDisplayViewModel(
    private val resId: Int,
    bundle: Bundle?,
    private val interaction: Interaction,
    private val resMenuSharedModel: ResMenuSharedModel
) : BaseSearchFilterViewModel(), CommonsEventMarker, ReviewDataCallback.ReviewResponseListener {

    /**
     * Tags picked on the page, seeded from the bundle's SELECTED_TAG. Their non-null postKey
     * values are sent as filter keys by fetchReviews, and removeFilterKey drops every tag whose
     * postKey matches. searchableTags and selectedFilters both return this same list object.
     */
    private val selectedTags = arrayListOf<SearchableTag>()
    /**
     * Receives this instance as its ReviewResponseListener. fetchReviews reads its resId, bundle
     * and api, and passes it to ReviewResponseCallback.
     */
    private val reviewRepository = ReviewDataCallback(resId, bundle, this, resMenuSharedModel)
    /**
     * Set to "orp" in init and sent as var2 in both pill tracking events.
     */
    private var reviewSource = ""
    /**
     * Recomputed at the start of every fetchReviews call. It stays null when no applied filter
     * starts with experience_type.
     */
    private var experienceTypeFilter: String? = null
    /**
     * Exposed as hasMoreLiveData. After each page with snippets it is posted the response's
     * isSearchEditable value, or false when that is absent.
     */
    private val pageFlagLiveData = MutableLiveData<Boolean>()
    /**
     * Goes only into the map passed to loadTabData, as search_params and only when non-null. The
     * direct getReviews call does not carry it.
     */
    internal var searchParams: String? = null
    /**
     * Added as date_range only when not empty, so the default "" sends no date range.
     */
    internal var dateRange = ""

    /**
     * The curated pagination items for one response, paired with that response's hasMore flag
     * (false when absent).
     */
    val feedItemsLiveData = MutableLiveData<Pair<List<UniversalRvData>, Boolean>>()
    /**
     * Moves through loading, success or error for each request. The Boolean is hasMore on success
     * and false in every other state.
     */
    val reviewsResourceLiveData = MutableLiveData<Pair<Resource<List<UniversalRvData>>, Boolean>>()
    /**
     * Rows built from the response's results, paired with its bottomButton. It is posted only when
     * results is non-null, so a response without results leaves the previous rows in place.
     */
    val headerItemsLiveData = MutableLiveData<Pair<List<UniversalRvData>, ButtonData?>>()
    val showLoaderLiveData = MutableLiveData<Boolean>()
    val showErrorLiveData = MutableLiveData<Boolean>()
    /**
     * Pair of (show empty view, show call to action), always written through postEmptyState.
     */
    val emptyStateLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    val removedFilterKeyLiveData = MutableLiveData<String?>()
    val showFilterRailLiveData = MutableLiveData<Boolean>()
    /**
     * The Boolean is true after a first-page load and false when refreshWithAppliedFilters starts
     * a reload. The pill data itself is always posted as null here.
     */
    val filterPillsLiveData = MutableLiveData<Pair<HorizontalPillRvData?, Boolean>>()
    /**
     * True while the running request asks for a further page. It decides separators, error
     * visibility, empty-state handling and whether filter info is replaced when the answer
     * arrives.
     */
    var isLoadingMore = false
    private val resultWrappers = arrayListOf<ResultWrapper>()
    var pageConfigLiveData = MutableLiveData<ReviewApiResponseModel.PageConfig?>()
    var aboutDataLiveData = MutableLiveData<List<ReviewAboutData>>()
    var pillActionLiveData = MutableLiveData<ActionItemData?>()
    /**
     * Stays true until the first onReviewsLoaded, even one with no reviews. While true, and unless
     * skipDefaultSearch is set, fetchReviews adds the default_search header.
     */
    var isFirstLoad = true
    var skipDefaultSearch = false
    /**
     * Read from the bundle and sent as one filter entry. onReviewsLoaded clears it, so only
     * requests up to the first successful load carry it. After onError it is still sent on the
     * retry.
     */
    var searchKeyword: String? = null
    /**
     * Keeps the last non-null error state; a response without one does not clear it.
     */
    var errorStateData: ReviewApiResponseModel.ErrorStateData? = null

    // The display fragment observes the page state under these names
    val loadingLiveData: MutableLiveData<Boolean>
        get() = showLoaderLiveData
    val resourceLiveData: MutableLiveData<Pair<Resource<List<UniversalRvData>>, Boolean>>
        get() = reviewsResourceLiveData
    val hasMoreLiveData: MutableLiveData<Boolean>
        get() = pageFlagLiveData
    val zDisplayPillsLiveData: MutableLiveData<Pair<HorizontalPillRvData?, Boolean>>
        get() = filterPillsLiveData
    val showFilterLiveData: MutableLiveData<Boolean>
        get() = showFilterRailLiveData
    val pillClickLiveData: MutableLiveData<ActionItemData?>
        get() = pillActionLiveData
    val searchableTags: List<SearchableTag>
        get() = selectedTags
    // The chosen search tags are sent as filters; the remove-all button clears them with the rest.
    val selectedFilters: MutableList<SearchableTag>
        get() = selectedTags
    // True hides the page's no-content view: it shows only while the error state is up.
    val refreshingLiveData: LiveData<Boolean> = showErrorLiveData.map { showError -> !showError }
    // The header rows with the page's button, which the restaurant page tab shows above the list.
    val footerLiveData: MutableLiveData<Pair<List<UniversalRvData>, ButtonData?>>
        get() = headerItemsLiveData

    // Set by the display fragment: whether the host's filters differed from the applied ones on
    // the last pass.
    var filtersChangedExternally = false

    /**
     * Supplies the Context returned by injectDialogContext.
     */
    interface Interaction : DialogContextProvider

    /**
     * Registers this instance with the shared UserLoggedInCallbacks. The matching removal is in
     * onCleared, so the singleton holds no reference after the ViewModel is cleared.
     */
    init {
        UserLoggedInCallbacks.getInstance().addUserLoggedInCallback(this)
    }

    /**
     * SELECTED_TAG is used only if it is a ReviewTag. For CURRENT_FILTERS the cast checks only
     * that the value is a Set, because the element type is erased at runtime.
     */
    init {
        bundle?.getSerializable("SELECTED_TAG")?.let { tag ->
            (tag as? ReviewTag)?.let { reviewTag ->
                selectedTags.add(SearchableTag(reviewTag))
            }
        }
        (bundle?.getSerializable("CURRENT_FILTERS") as? Set<String>)?.let { filters ->
            addAllFilters(filters)
        }
        searchKeyword = bundle?.getString("SEARCH_KEYWORD")
        reviewSource = "orp"
    }

    override fun injectDialogContext(): Context? {
        return interaction.getDialogContext()
    }

    /**
     * The loader is hidden. The full error view is shown only when the failed request was a first
     * page; a failed load-more leaves the list on screen. The empty state is hidden and the
     * resource is posted as an error with hasMore false.
     */
    override fun onError() {
        showLoaderLiveData.postValue(false)
        showErrorLiveData.postValue(!isLoadingMore)
        postEmptyState(show = false, callToAction = false)
        reviewsResourceLiveData.postValue(Pair(Resource.error(), false))
    }

    /**
     * The pill's flag is cleared before the base handler runs, so the base code sees it as already
     * removed. The tracking event is sent after that call returns.
     */
    override fun onAppliedPillClicked(data: FilterObject.FilterItem) {
        data.isApplied = false
        super.onAppliedPillClicked(data)
        // Slots as the restaurant page's events: res id, source, then the pill's id and text.
        val event = TrackingEvent.newBuilder().apply {
            eventName = "review_filter_pill_deselected"
            var1 = resId.toString()
            var2 = reviewSource
            var3 = data.getID()
            var4 = data.textData?.text
        }.build()
        Jumbo.trackEvent(event)
    }

    override fun onCleared() {
        UserLoggedInCallbacks.getInstance().callbacks.remove(this)
        super.onCleared()
    }

    /**
     * The post-back params are reset so a later load-more does not reuse those of the previous
     * result set. The filters are then cleared and a first-page fetch starts. The dialog's
     * arguments are not used.
     */
    override fun onFilterDialogClearAllClicked(
        postRequiredFilters: List<FilterObject.FilterItem>?,
        modalParams: SearchData.CommonFilterModalParams?
    ) {
        resetPostBackParams()
        clearAllFilters(null)
        fetchReviews(false)
    }

    override fun onPillAttachToWindow(data: FilterObject.FilterItem) {
    }

    /**
     * Only forwards the pill's action. The observer of pillActionLiveData decides what to do with
     * it.
     */
    override fun onPillClickListener(data: ActionItemData?, trackingDataProvider: FilterObject.FilterItem) {
        pillActionLiveData.postValue(data)
    }

    /**
     * Mirrors onAppliedPillClicked. The pill is marked applied before the base handler runs, and
     * it is tracked under a different event name.
     */
    override fun onSuggestedPillClicked(data: FilterObject.FilterItem) {
        data.isApplied = true
        super.onSuggestedPillClicked(data)
        // Slots as the restaurant page's events: res id, source, then the pill's id and text.
        val event = TrackingEvent.newBuilder().apply {
            eventName = "review_filter_pill_tapped"
            var1 = resId.toString()
            var2 = reviewSource
            var3 = data.getID()
            var4 = data.textData?.text
        }.build()
        Jumbo.trackEvent(event)
    }

    override fun openFilterDialog(filterCategoryId: String?) {
    }

    override fun openV2FilterDialog(obj: FiltersV2DialogObject?) {
    }

    /**
     * The results part fills header rows and about data, and the snippets part fills the paged
     * feed. The two are independent, so a response can update one, both or neither.
     */
    override fun onReviewsLoaded(response: ReviewApiResponseModel) {
        // Cleared before anything else, so the keyword is sent with no further request, even when
        // this response has no snippets.
        searchKeyword = null
        pageConfigLiveData.postValue(response.pageConfig)
        response.results?.let { results ->
            val aboutModels = ArrayList<ReviewAboutData>()
            results.filter { it?.type == "ABOUT" }.forEach { wrapper ->
                (wrapper?.data as? ReviewAboutData)?.let { aboutModels.add(it) }
            }
            // Uses setValue, unlike the postValue calls around it, so this callback must run on
            // the main thread. A response whose results contain no ABOUT wrapper posts an empty
            // list.
            aboutDataLiveData.setValue(aboutModels)
        }
        // Counts the reviews added from this response so separators go only between reviews. For
        // example, a first page with 3 reviews gets separators before the 2nd and 3rd only (2 in
        // all). A load-more page with 3 reviews gets 3, one before its first review so it is set
        // apart from the previous page.
        var reviewCount = 0
        response.results?.let { results ->
            val data = ArrayList<Any>()
            // Wrappers are handled in response order. Null wrappers and types not listed below add
            // nothing.
            for (wrapper in results) {
                when (wrapper?.type) {
                    "SEPARATOR" -> {
                        (wrapper.data as? SnippetResponseData)?.snippetData?.let { snippet ->
                            (snippet as? EmptySnippetData)?.let {
                                data.add(snippet)
                            }
                        }
                    }
                    "MULTI_RATING" -> {
                        (wrapper.data as? List<*>)?.takeIf { it.isNotEmpty() }?.let { ratings ->
                            val layoutData = LayoutConfigData().apply {
                                marginStart = R.dimen.sushi_spacing_base
                                marginTop = R.dimen.sushi_spacing_base
                                marginEnd = R.dimen.sushi_spacing_base
                            }
                            data.add(RestaurantRatingViewRendererData(ratings, layoutData))
                        }
                    }
                    "TAGS_PILLS" -> {
                        // The title row, the subtitle row and the pill block are each optional.
                        // When present they are added in that order.
                        val titleText = wrapper.title
                        if (titleText != null) {
                            val textData = ZTextData.Companion.create(
                                type = 15,
                                textData = titleText,
                                textColorAttr = R.attr.color_text_default
                            )
                            val layoutData = LayoutConfigData(
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base
                            )
                            val snippetData = ZTextViewItemData(
                                zTextData = textData,
                                layoutData = layoutData
                            )

                            SnippetsItemCreationHelper.addTextRendererData(snippetData, data, wrapper.bgColor)
                        }
                        wrapper.subtitle?.let { subtitleText ->
                            val textData = ZTextData.Companion.create(
                                type = 14,
                                textData = subtitleText,
                                textColorRes = R.color.sushi_grey_600
                            )
                            // Uses the wider gap only when the row added just before is a pill
                            // block. This can happen when an earlier TAGS_PILLS wrapper ended with
                            // pills and this one has no title.
                            val marginTop = if (data.lastOrNull() is ReviewTagsPillData) {
                                R.dimen.sushi_spacing_between_large
                            } else {
                                R.dimen.sushi_spacing_extra
                            }
                            val layoutConfigData = LayoutConfigData(
                                0, 0, 0, 0,
                                marginTop, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_base
                            )
                            val snippetData = ZTextViewItemData(
                                zTextData = textData,
                                layoutData = layoutConfigData
                            )
                            SnippetsItemCreationHelper.addTextRendererData(snippetData, data, wrapper.bgColor)
                        }
                        (wrapper.data as? List<*>)?.let { pillsList ->
                            val showSearchIcon = wrapper.showSearchIcon?.let { it == 1 } == true
                            val bgColor = wrapper.bgColor
                            val maxLines = wrapper.pillConfig?.maxLines ?: 6
                            val isExpandable = wrapper.pillConfig?.isExpandable == true
                            val pillMarginStart = if (showSearchIcon) R.dimen.size20 else R.dimen.sushi_spacing_base
                            val layoutData = LayoutConfigData(
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_femto, pillMarginStart,
                                R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto
                            )
                            data.add(
                                ReviewTagsPillData(
                                    pillsList, null, true, maxLines,
                                    isExpandable = isExpandable,
                                    bgColor = bgColor,
                                    layoutConfigData = layoutData
                                )
                            )
                            if (showSearchIcon) {
                                RestaurantSectionItemsCurator.addSeperatorDataCustom(
                                    data,
                                    bottomSeperatorMarginTop = R.dimen.sushi_spacing_femto,
                                    bottomSeperatorMarginBottom = R.dimen.sushi_spacing_between_small
                                )
                            }
                        }
                    }
                    "Review" -> {
                        // Each review adds a user row, a body row and, when reviewId is not 0, a
                        // social-action row. A separator goes before it as described at
                        // reviewCount. Wrappers whose data is not a Review add nothing.
                        val review =
                            (wrapper.data as? Review)?.let { TranslationReview(it) }
                        review?.let {
                            if (reviewCount > 0 || isLoadingMore) {
                                data.add(ReviewCurateHelper.getSeparatorData())
                            }
                            reviewCount++
                            data.add(ReviewUserSnippetData(it).apply {
                                isShowBottomSeparator = false
                                isShowTopSeparator = false
                            })
                            data.add(ReviewRvData(it, resId))
                            if (it.reviewId != 0) {
                                data.add(ReviewSocialActionData(it))
                            }
                        }
                    }
                    "TAB_DATA" -> {
                        (wrapper.data as? SnippetResponseData)?.let { tabData ->
                            (tabData.snippetData as? TabSnippetType5Data)?.let { tabData5 ->
                                val border = ResourceUtils.h(R.dimen.size_40)
                                val tabPadding = ResourceUtils.h(R.dimen.sushi_spacing_femto)
                                val contentPadding = ResourceUtils.h(R.dimen.sushi_spacing_femto)
                                val bottomPadding = ResourceUtils.h(R.dimen.sushi_spacing_micro)
                                // The same TabConfig object is assigned to the tab strip and to
                                // each of its items, so any later change to it shows in all of
                                // them.
                                val subTabConfig =
                                    TabConfig(
                                        marginStart = tabPadding,
                                        defaultMarginEnd = contentPadding,
                                        marginBottom = bottomPadding,
                                        selectedTextColorID = R.color.sushi_red_500,
                                        unSelectedTextColorID = R.color.sushi_grey_500,
                                        tabHeight = border
                                    )
                                tabData5.subTabConfig = subTabConfig
                                tabData5.items?.forEach { it.subTabConfig = subTabConfig }
                                data.add(tabData5)
                            }
                        }
                    }
                    "DISTANCE_MULTI_RATING" -> {
                        (wrapper.data as? SnippetResponseData)?.snippetData?.let {
                            (it as? ZInfoRailType19Data)?.let { data19 ->
                                data.add(data19)
                            }
                        }
                    }
                    "UPLOADING_PROGRESS" -> {
                        // A placeholder row with a fixed id, so the same row can be found by that
                        // id.
                        data.add(DummyViewData(id = "upload_progress_review"))
                    }
                    "Ads" -> {
                        (wrapper.data as? AdsData)?.let { adsData ->
                            val titleData = TextData(
                                adsData.title,
                                null,
                                TextSizeData("medium", "400")
                            )
                            val textViewData = ZTextViewItemData(
                                text = titleData,
                                textColorTypeId = R.attr.color_text_default
                            )
                            data.add(ZTextViewItemRendererData(textViewData))
                            adsData.snippets?.forEach { snippet ->
                                (snippet.snippetData as? SimpleRestaurantCardType1)?.let {
                                    data.add(it)
                                }
                            }
                        }
                    }
                    "RH_SCORES" -> {
                        // The title is optional. Items that are not ReviewSectionSingleItemData
                        // still add a renderer, with null data. The horizontal row and the
                        // trailing separator are added even when the list is null or empty.
                        val titleVal = wrapper.data as? List<BaseReviewSectionItemData>
                        val titleText = wrapper.title
                        titleText?.let {
                            val layoutData = LayoutConfigData(
                                0, 0, 0, 0, 0, 0,
                                R.dimen.sushi_spacing_page_side,
                                R.dimen.sushi_spacing_page_side
                            )
                            data.add(
                                SnippetsItemCreationHelper.getTextRendererData(
                                    ZTextViewItemData(
                                        text = titleText,
                                        layoutData = layoutData
                                    ),
                                    null
                                )
                            )
                        }
                        val scoreItemList =
                            ArrayList<UniversalRvData>()
                        titleVal?.forEach { item ->
                            val typedData = (item as? ReviewSectionSingleItemData<*>)?.data as RHScoreItemData?
                            scoreItemList.add(
                                RHScoreItemRendererData(typedData)
                            )
                        }
                        HorizontalRvData(
                            scoreItemList
                        )?.let {
                            data.add(it)
                        }
                        data.add(ReviewCurateHelper.getSeparatorData())
                    }
                    "PAGE_HEADER" -> {
                        // The header is rebuilt with separator set to null, so the separator is
                        // drawn only by the curator call below and only when the response sent 1.
                        // The button's click action is replaced entirely.
                        val headerData = wrapper.data as? ResTabsHeaderData
                        val title = headerData?.headerTitle
                        val subtitle = headerData?.headerSubTitle
                        val button = headerData?.rightButton?.apply {
                            clickAction = ActionItemData(requestCode = 6)
                        }
                        val icon = headerData?.rightIcon
                        // With no disabled string, the icon keeps its action type and data and
                        // gains the request code. With a disabled string, its action is replaced
                        // by one that carries only that string.
                        if (headerData != null && icon != null) {
                            icon.clickAction = if (headerData.disabledString
                                    .isNullOrEmpty()
                            ) {
                                ActionItemData(
                                    actionType = icon.clickAction?.actionType,
                                    actionData = icon.clickAction?.actionData,
                                    requestCode = 6
                                )
                            } else {
                                ActionItemData(
                                    actionData = ReviewDisabledActionData(
                                        headerData.disabledString
                                    )
                                )
                            }
                        }
                        val headerDataWithoutSeparator = ResTabsHeaderData(
                            headerTitle = title,
                            headerSubTitle = subtitle,
                            rightButton = button,
                            rightIcon = icon,
                            separator = null
                        )
                        data.add(ResTabsHeaderRendererData(headerDataWithoutSeparator))
                        headerData?.separator?.takeIf { it == 1 }?.let {
                            RestaurantSectionItemsCurator.addSeperatorData(
                                data,
                                addTopMargin = false,
                                bottomSeperatorMarginTop = R.dimen.sushi_spacing_femto
                            )
                        }
                    }
                    "HISTOGRAM" -> {
                        (wrapper.data as? SnippetResponseData)?.let {
                            var layoutData: LayoutData?
                            if (it.layoutData != null) {
                                // A copy with the layout type set to grid when the response left
                                // it out; snippetType is copied unchanged. A missing layoutData
                                // stays null.
                                layoutData = it.layoutData?.copy(
                                    snippetType = it.layoutData?.snippetType,
                                    layoutType = it.layoutData?.layoutType
                                        ?: "grid"
                                )
                            } else {
                                layoutData = null
                            }
                            it.layoutData = layoutData
                            v.a?.let { provider ->
                                com.zomato.chatsdk.init.ChatSdkInitConfig.curateSnippets(
                                    provider,
                                    listOf(it)
                                )
                            }?.let { items ->
                                data.addAll(items)
                            }
                        }
                    }
                }
            }
            // A list that opens with a pill block gets a trailing separator at its end.
            if (data.firstOrNull() is ReviewTagsPillData) {
                data.add(ResSeperatorData(showTop = true, showBottom = false, type = 4))
            }
            val bottomButton = response.bottomButton
            headerItemsLiveData.postValue(Pair(data as List<UniversalRvData>, bottomButton))
        }
        // With no snippets the response counts as empty, as handled in the else branch, whether or
        // not a page is being loaded more.
        val paginationList = response.snippets
        if (paginationList != null) {
            if (!isLoadingMore) {
                // Only a first page clears the stored wrappers; a load-more keeps them.
                this.resultWrappers.clear()
            }
            val curatedList = DefaultFeedDataCurator(0).curate(paginationList, false, false)
            feedItemsLiveData.postValue(Pair(curatedList, response.hasMore ?: false))
            // An empty first page posts the "No reviews yet" error and the empty state with its
            // call to action. An empty load-more page still counts as a success, so the rows
            // already shown stay.
            if (!curatedList.isEmpty() || isLoadingMore) {
                postEmptyState(show = false, callToAction = false)
                reviewsResourceLiveData.postValue(Pair(Resource.success(curatedList), response.hasMore ?: false))
            } else {
                reviewsResourceLiveData.postValue(Pair(Resource.error("No reviews yet"), false))
                postEmptyState(show = true, callToAction = true)
            }
            // Filter info, the pill flag and the filter rail are replaced only on a first page, so
            // load-more pages do not reset them.
            if (!isLoadingMore) {
                setFilterInfo(response.filterInfo)
                filterPillsLiveData.setValue(Pair(null, true))
                showFilterRailLiveData.setValue(response.showFilterRail ?: false)
            }
            // The next page's post-back params are stored here. fetchReviews sends them only when
            // called with isLoadMore true.
            updateHasMore(response.hasMore ?: false)
            updatePostBackParams(response.postBackParams)
            showLoaderLiveData.postValue(false)
            // The search bar turns editable when the page says so.
            pageFlagLiveData.postValue(response.isSearchEditable ?: false)
        } else {
            // Hides the loader and shows the empty state with its call to action, the same as an
            // empty first page.
            showLoaderLiveData.postValue(false)
            reviewsResourceLiveData.postValue(Pair(Resource.error("No reviews yet"), false))
            postEmptyState(show = true, callToAction = true)
        }
        val errorState = response.errorStateData
        if (errorState != null) {
            errorStateData = errorState
        }
        isFirstLoad = false
    }

    /**
     * Flags the pills as not loaded, then fetches a first page, so post-back params are not sent.
     */
    override fun refreshWithAppliedFilters() {
        filterPillsLiveData.setValue(Pair(null, false))
        fetchReviews(false)
    }

    override fun removeFilterKey(key: String, updateAppliedFilters: Boolean) {
        // Matching tags are removed before the base call, and the removed key is posted for
        // observers, even when no tag matched.
        selectedTags.removeAll { it.postKey == key }
        removedFilterKeyLiveData.postValue(key)
        super.removeFilterKey(key, updateAppliedFilters)
    }

    override fun setUpOSTour(view: WeakReference<View>, data: GuidedTourData?) {
    }

    override fun trackFilterPillClick(data: FilterObject.FilterItem) {
    }

    override fun trackV2ModalFilterPillClick(data: FilterObject.FilterItem) {
    }

    /**
     * Every call resets the page state before the request goes out: the loader is shown for first
     * pages only, and the resource is set to loading, with error and empty views hidden.
     */
    fun fetchReviews(isLoadMore: Boolean) {
        var isDefaultSearch: Boolean
        // Must be set before the request is sent, because both callbacks read it to tell a first
        // page from a later one.
        isLoadingMore = isLoadMore
        showLoaderLiveData.postValue(!isLoadMore)
        reviewsResourceLiveData.postValue(Pair(Resource.loading(), false))
        showErrorLiveData.postValue(false)
        postEmptyState(show = false, callToAction = false)
        // An ordered set, so a filter key that appears twice is sent once.
        val checker = LinkedHashSet<String>()
        // Remembers the first applied filter whose text starts with experience_type. The field is
        // reset on each call, so a filter removed later is not sent from here.
        experienceTypeFilter = null
        for (filter in currentlyAppliedFilters) {
            if (filter.startsWith("experience_type")) {
                experienceTypeFilter = filter
                break
            }
        }
        checker.addAll(currentlyAppliedFilters)
        experienceTypeFilter?.let { checker.add(it) }
        val searchTags = selectedTags

        // Only a load-more continues from the stored post-back params. A first page sends none,
        // which becomes "" in the params map.
        val postBackParams = if (isLoadMore) getPostBackParams() else null
        val keyword = searchKeyword
        // Default search on the first load, or when the only applied filter is an experience type
        isDefaultSearch = if (this.isFirstLoad && !skipDefaultSearch) {
            true
        } else if (currentlyAppliedFilters.size == 1 &&
            currentlyAppliedFilters.first().startsWith("experience_type")
        ) {
            true
        } else {
                false
            }
        val searchSuggestionQuery = searchParams
        val searchRange = dateRange
        val repository = reviewRepository

        // Tags with a null postKey are skipped.
        val tags = ArrayList<String>()
        searchTags.forEach {
            val key = it.postKey
            if (key != null) {
                tags.add(key)
            }
        }
        // Filter keys, tag keys and the keyword go into one HashSet, so duplicates across the
        // three are merged and their order is not kept before they are joined.
        val queryParams = HashSet<String>().apply {
            addAll(checker)
            addAll(tags)
            keyword?.let { add(it) }
        }

        val filterString = EditionServices.joinFilters(
            queryParams
        )

        val headers = NetworkUtils.getVersionMap()
        if (isDefaultSearch) {
            headers["default_search"] = "1"
        }

        // The cast checks only that the value is a Map, since the key and value types are erased.
        // With no EXTRA_PARAMS, an empty map is sent.
        val extraParams = repository.bundle?.getSerializable("EXTRA_PARAMS") as? MutableMap<String, String>
        // The headers are merged into this map as well, so loadTabData receives them in the same
        // map as the query values.
        val params = HashMap<String, String>().apply {
            put("resID", repository.resId.toString())
            put("filters", filterString)
            put("postback_params", postBackParams ?: "")
            searchSuggestionQuery?.let { put("search_params", it) }
            if (!searchRange.isNullOrEmpty()) {
                put("date_range", searchRange)
            }
            putAll(headers)
        }

        // loadTabData is tried first with a copy of params. The API is called directly only when
        // it returns false, with the same filter string, post-back params and headers plus the
        // extra params. In both paths the result arrives through the repository.
        if (!repository.loadTabData(HashMap<String?, String?>(params), repository, "review")) {
            repository.api.getReviews(
                repository.resId,
                filterString,
                postBackParams,
                extraParams ?: emptyMap(),
                headers
            ).enqueue(
                ReviewResponseCallback(repository)
            )
        }
    }

    /**
     * Uses postValue, so it is safe to call off the main thread, and the last value posted before
     * observers run is the one they see.
     */
    fun postEmptyState(show: Boolean, callToAction: Boolean) {
        emptyStateLiveData.postValue(Pair(show, callToAction))
    }

    companion object

    class Factory(
        private val resId: Int,
        private val bundle: Bundle?,
        private val interaction: Interaction,
        private val resMenuSharedModel: ResMenuSharedModel
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * isAssignableFrom is true when the requested class is ReviewDisplayViewModel or a
         * supertype of it. A request for ViewModel itself therefore also gets a new instance. Any
         * other class throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(
                    ReviewDisplayViewModel::class.java
                )
            ) {
                ReviewDisplayViewModel(
                    resId, bundle, interaction, resMenuSharedModel
                ) as T
            } else {
                throw IllegalArgumentException("Unknown class name")
            }
        }
    }
}
