/*
 * Loads and submits onboarding choices. getOnboardingDetails fetches from the repository on
 * viewModelScope and maps each page, section and pill of the response into UI data with fixed text
 * sizes, colours and alignment. It publishes the result in details, or sets error to ERROR on
 * failure. The screen records picks in selectedEntities, and setOnboardingDetails flattens all of
 * them into one request and publishes the response in submitResult. Statuses other than SUCCESS
 * and ERROR change nothing.
 */
package com.application.zomato.gooutandroid.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.gooutandroid.onboarding.data.OnboardingDetails
import com.application.zomato.gooutandroid.onboarding.data.OnboardingPageData
import com.application.zomato.gooutandroid.onboarding.data.OnboardingPageSectionData
import com.application.zomato.gooutandroid.onboarding.data.OnboardingPillData
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.EntityData
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsRequest
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel @Inject constructor(
    private val repository: OnboardingRepository,
) : ViewModel() {

    /**
     * This is null until a successful load, and it stays null when that success carries no data.
     */
    private val _details = MutableStateFlow<OnboardingDetails?>(null)
    val details = _details.asStateFlow()

    private val _submitResult = MutableStateFlow<Any?>(null)
    val submitResult = _submitResult.asStateFlow()

    /**
     * This is only ever set to ERROR and is never cleared here, so a later success leaves it at
     * ERROR.
     */
    private val _error = MutableStateFlow<Resource.Status?>(null)
    val error = _error.asStateFlow()

    /**
     * Picks are grouped under a string key. A set drops a duplicate entity within one key, but an
     * entity held under two keys appears twice in the submitted request.
     */
    val selectedEntities = HashMap<String, MutableSet<EntityData>>()
    /**
     * This becomes true after any SUCCESS, even one with null data, and nothing here resets it.
     */
    var onboardingLoaded: Boolean = false

    /**
     * Each call launches an independent request, so with overlapping calls the last one to finish
     * decides details.
     */
    fun getOnboardingDetails() {
        viewModelScope.launch {
            val result = repository.getOnboardingDetails()

            when (result.status) {
                Resource.Status.ERROR -> {
                    _error.value = Resource.Status.ERROR
                }
                Resource.Status.SUCCESS -> {
                    // Page-load tracking is sent only when the response carries api_common_data.
                    result.data?.api_common_data?.let {
                        TrackingUtils.sendPageLoaded(it)
                    }

                    // For example, a page with two pill sections of three pills each becomes one
                    // OnboardingPageData holding two sections of three pills each. Titles use size
                    // 26, subtitles and headers use 13, and pill titles use 14. All of these pass
                    // center alignment except pill titles, which pass none.
                    _details.value =
                        result.data?.let { responseData ->
                            OnboardingDetails(
                                pages = responseData.page_data.map { pageDataV1 ->
                                    OnboardingPageData(
                                        titleData = SnippetDataConverter.toZTextData(
                                            pageDataV1.title,
                                            26,
                                            R.color.sushi_grey_050,
                                            "center"
                                        ),
                                        subtitleData = SnippetDataConverter.toZTextData(
                                            pageDataV1.subtitle,
                                            13,
                                            R.color.sushi_white_64,
                                            "center"
                                        ),
                                        sectionData = pageDataV1.pill_sections.map {
                                            // Sections and pills keep the response's order, which
                                            // is the order OnboardingPageView lays them out.
                                            OnboardingPageSectionData(
                                                titleData = SnippetDataConverter.toZTextData(
                                                    it.header_text,
                                                    13,
                                                    R.color.sushi_grey_300,
                                                    "center"
                                                ),
                                                pillData = it.section_data.map { pillDataV1 ->
                                                    OnboardingPillData(
                                                        titleData = SnippetDataConverter.toZTextData(
                                                            pillDataV1.title,
                                                            14,
                                                            R.color.sushi_grey_050
                                                        ),
                                                        entityData = pillDataV1.entity_data,
                                                        shouldHideIcon = pillDataV1.should_hide_icon,
                                                    )
                                                }
                                            )
                                        },
                                        tooltipData = pageDataV1.tooltip?.let { DTTooltipData.fromProto(it) }
                                    )
                                }
                            )
                        }

                    _details.value?.pages?.size

                    onboardingLoaded = true
                }
                else -> {}
            }
        }
    }

    /**
     * This sends whatever selectedEntities holds when the coroutine runs, and an empty map sends a
     * request with an empty entity list.
     */
    fun setOnboardingDetails() {
        viewModelScope.launch {
            val entities = mutableListOf<EntityData>()
            selectedEntities.values.forEach {
                entities.addAll(it)
            }
            val details = SetOnboardingDetailsRequest(entities)
            val result = repository.setOnboardingDetails(details)

            when (result.status) {
                Resource.Status.ERROR -> {
                    _error.value = Resource.Status.ERROR
                }
                Resource.Status.SUCCESS -> {
                    // submitResult holds the raw response data, which may be null. Because it is a
                    // StateFlow, posting a value equal to the current one does not emit again.
                    _submitResult.value = result.data
                }
                else -> {}
            }
        }
    }
}
