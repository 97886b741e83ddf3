/*
 * Holds the edit-profile screen state as StateFlows plus one LiveData, fills them from a fetch and
 * sends changed fields back in an update. fetchData shows a shimmer and loads the profile on the
 * IO dispatcher. On success it publishes the curated snippet list, the header and a hidden
 * no-content state, then copies each text field's value into both initialValues and currentValues.
 * getChangedProfileItems diffs those two maps, and onUpdateProfile sends that diff through
 * updateProfileResult. The diff only means something after a successful fetch.
 */
package com.application.zomato.gooutandroid.editProfile

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.imagesnippet.typeProfile.EdImageSnippetDataTypeProfile
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.shimmer.editProfile.EdEditProfileShimmerData
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.EditProfileResponse
import com.quavaren.snippetregistrykt.protos.ProfileItem
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EditProfileViewmodel @Inject constructor(val repository: EditProfileRepository) :
    ViewModel() {

    /**
     * Handler attached to every launch in this class; it only calls toString on the throwable, so
     * an uncaught exception stops there.
     */
    class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.toString()
        }
    }

    private val mutableSnippets = MutableStateFlow<List<UniversalRvData>?>(null)
    val snippets: StateFlow<List<UniversalRvData>?> = mutableSnippets

    private val mutableHeader = MutableStateFlow<GenericHeaderData?>(null)
    val header: StateFlow<GenericHeaderData?> = mutableHeader

    /**
     * Starts as Shimmer2 until fetchData replaces it with a Shimmer holding one
     * EdEditProfileShimmerData.
     */
    private val mutableNcvState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val ncvState: StateFlow<NoContentView.NCVState> = mutableNcvState

    internal val mutableUpdating = MutableStateFlow(false)
    val updating: StateFlow<Boolean> = mutableUpdating

    /**
     * Written with value from updateProfileResult, which resumes on viewModelScope's main
     * dispatcher after its withContext call.
     */
    internal val mutableUpdateAction = MutableLiveData<ActionItemData>()
    val updateAction: LiveData<ActionItemData> = mutableUpdateAction

    val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)
    /**
     * Assigned from result.data whatever status comes back, not only on success.
     */
    internal var profileResponse: EditProfileResponse? = null

    private val initialValues = HashMap<String, String>()
    /**
     * fetchData never clears this map, so keys from an earlier fetch stay in it. Such a key
     * missing from initialValues compares as null against a string and is reported as changed.
     */
    internal val currentValues = HashMap<String, String>()

    /**
     * Identity id from profile_header_data, or empty when the header or its id is absent.
     */
    internal var profileId: String = ""

    /**
     * Saves the edited fields. The updating flag goes up here and updateProfileResult drops it
     * whatever the outcome.
     */
    fun onUpdateProfile() {
        mutableUpdating.value = true
        viewModelScope.launch(exceptionHandler) {
            updateProfileResult()
        }
    }

    fun fetchData() {
        // Every fetch shows this shimmer, including a retry after an error.
        mutableNcvState.value = NoContentView.NCVState.Shimmer(
            arrayListOf(EdEditProfileShimmerData())
        )
        viewModelScope.launch(exceptionHandler) {
            val result = withContext(Dispatchers.IO) { repository.fetchDataBody() }
            profileResponse = result.data
            // LOADING changes nothing, so the shimmer stays until another status arrives.
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    mutableNcvState.value = NoContentView.NCVState.Hidden
                    // A success with null data returns here with the state already Hidden, leaving
                    // snippets and header as they were.
                    val baseResponse = result.data ?: return@launch
                    baseResponse.api_common_data?.let { TrackingUtils.sendPageLoaded(it) }
                    val list = SnippetCurator.getInstance().curateLayouts(baseResponse.results)
                    val profileImageData = baseResponse.profile_header_data?.let {
                        profileId = it.identity?.id ?: ""
                        EdImageSnippetDataTypeProfile(it.image?.toImageData(), it.icon?.toIconData())
                    }
                    // The image header goes first and a size50 spacer last; for example, three
                    // curated snippets become a list of five.
                    if (profileImageData != null) list.add(0, profileImageData)
                    list.add(EmptySnippetData(ResourceUtils.getDimensionPixelSize(R.dimen.size50)))
                    mutableSnippets.value = list
                    val genericSnippetHeader = SnippetCurator.getInstance().buildNavigationHeader(baseResponse?.header_data?.navigation_header_snippet)
                    val billboardData = SnippetCurator.getInstance().toUniversalRvData(baseResponse?.header_data?.billboard_snippet)
                    val searchToolbarData = SearchToolbarData.fromHeaderWithDefaults(baseResponse?.header_data)
                    // The header is built from header_data even when navigation or billboard parts
                    // are absent; each part is converted separately.
                    mutableHeader.value = GenericHeaderData(genericSnippetHeader, billboardData, searchToolbarData)
                    // Both maps start with the server values; edits are detected by comparing them later
                    initialValues.clear()
                    // Only EdTextFieldSnippetDataType2 items with a non-empty id are tracked. A
                    // field "name" with no text gives "name" -> "" in both maps, so it counts as
                    // unchanged until edited.
                    list.forEach { item ->
                        if (item is EdTextFieldSnippetDataType2) {
                            if (!TextUtils.isEmpty(item.identity?.id)) {
                                initialValues[item.identity?.id!!] = item.textFieldData?.value?.text?.toString() ?: ""
                                currentValues[item.identity?.id!!] = item.textFieldData?.value?.text?.toString() ?: ""
                            }
                        }
                    }
                }
                Resource.Status.LOADING -> {
                }
                Resource.Status.ERROR -> {
                    // On error the snippets and header keep any earlier values; only the
                    // no-content state changes.
                    mutableNcvState.value = NoContentView.NCVState.TypeError()
                }
            }
        }
    }

    /**
     * Compares each currentValues entry with initialValues by string equality. For example,
     * initial "A" and current "B" under "name" yields one ProfileItem("name", "B"). The order
     * follows HashMap iteration.
     */
    fun getChangedProfileItems(): ArrayList<ProfileItem> {
        val updatedItems = ArrayList<ProfileItem>()
        currentValues.forEach { (key, value) ->
            if (initialValues[key] != value) updatedItems.add(
                ProfileItem(
                    key,
                    value
                )
            )
        }
        return updatedItems
    }

}
