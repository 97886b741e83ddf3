/*
 * Holds a details screen's state and publishes header, bottom container, result rows and
 * no-content state through separate StateFlows. fetchData builds the request from initModel and
 * fetches it through GenericDetailsRepository. It converts the response with SnippetCurator and
 * SnippetDataConverter. initModel must be set before fetchData is called.
 */
package com.application.edition.commons.details.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.details.repo.GenericDetailsRepository
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.GenericDetailListingRequest
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GenericDetailsViewModel
@Inject constructor(
    private val repository: GenericDetailsRepository
) : ViewModel() {

    var initModel: GenericDetailsInitModel? = null
    var initialized: Boolean = false
    // Set by SpanLayoutSmoothScroller once a tab's smooth scroll has come to rest.
    var smoothScrollStopped: Boolean = false
    // Handle of the latest fetch, kept so the next fetchData call can cancel it.
    private var fetchJob: Job? = null

    private val resultsMutable: MutableStateFlow<List<UniversalRvData>?> = MutableStateFlow(null)
    val results: StateFlow<List<UniversalRvData>?> = resultsMutable

    private val headerMutable: MutableStateFlow<GenericHeaderData?> = MutableStateFlow(null)
    val header: StateFlow<GenericHeaderData?> = headerMutable

    private val bottomContainerMutable: MutableStateFlow<GenericDetailsBottomContainer?> = MutableStateFlow(null)
    val bottomContainer: StateFlow<GenericDetailsBottomContainer?> = bottomContainerMutable

    private val ncvStateMutable: MutableStateFlow<NoContentView.NCVState> = MutableStateFlow(NoContentView.NCVState.Shimmer2)
    val ncvState: StateFlow<NoContentView.NCVState> = ncvStateMutable

    fun fetchData() {
        fetchJob?.cancel()
        // CrashLogger.handler logs uncaught non-cancellation exceptions from the conversion steps,
        // while the repository already turns request failures into an error Resource.
        fetchJob = viewModelScope.launch(Dispatchers.IO + CrashLogger.handler) {
            // With no initModel the request is skipped and fetchedData stays null. An empty url
            // from an unknown page type is still sent.
            val fetchedData = initModel?.url?.let { url ->
                repository.fetchResults(
                    url,
                    GenericDetailListingRequest(
                        action_params =
                        initModel?.deeplinkParams
                            ?: hashMapOf()
                    )
                )
            }
            // A skipped request, or any status other than SUCCESS or ERROR, leaves every flow
            // unchanged, including the initial shimmer.
            when (fetchedData?.status) {
                Resource.Status.SUCCESS -> {
                    // This is set before the content flows, so the no-content view clears even
                    // when the response has no header, bottom container or results.
                    ncvStateMutable.value = NoContentView.NCVState.Hidden
                    // A missing header_data keeps any earlier header instead of clearing it.
                    fetchedData.data?.header_data?.let { header ->
                        val billboardData =
                            SnippetCurator.getInstance().toUniversalRvData(header.billboard_snippet)
                        val navigationData = SnippetCurator.getInstance().buildNavigationHeader(
                            header.navigation_header_snippet,
                            true
                        )
                        val headerData = GenericHeaderData(
                            toolbarSnippetData = navigationData,
                            billboardSnippetData = billboardData
                        )
                        headerMutable.value = headerData
                    }
                    // Button and colour are converted separately, so either may be null in the
                    // container.
                    fetchedData.data?.bottom_container?.let { bottomData ->
                        val button =
                            bottomData.button?.let { SnippetDataConverter.toButtonData(it) }
                        val colorData =
                            bottomData.bg_color?.let { SnippetDataConverter.toColorData(it) }
                        val container = GenericDetailsBottomContainer(
                            buttonData = button,
                            bg_color = colorData
                        )
                        bottomContainerMutable.value = container
                    }
                    val layouts = SnippetCurator.getInstance().curateLayouts(
                        fetchedData.data?.results
                    )
                    // Results are set on every success, unlike the header and bottom container,
                    // which keep old values when they are absent.
                    resultsMutable.value = layouts
                }

                Resource.Status.ERROR -> {
                    // Only the no-content state changes here, so content from an earlier success
                    // stays published.
                    ncvStateMutable.value = NoContentView.NCVState.TypeError()
                }

                else -> {}
            }
        }
    }
}
