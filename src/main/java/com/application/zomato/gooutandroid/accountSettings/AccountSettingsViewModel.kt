/*
 * Runs account deletion for the settings screen on top of the generic listing view model.
 * deleteAccount first puts the no-content view into its loading state. It then launches a
 * coroutine that calls the repository and writes true or false to deleteSuccess for observers. The
 * header is a fixed "Account Settings" title, the item list is empty, and requests carry no
 * parameters. Uncaught coroutine failures go to CrashLogger.
 */
package com.application.zomato.gooutandroid.accountSettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.genericListing.BaseGenericListingViewModel
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionOtpRequest
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.materialDimen
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AccountSettingsViewModel @Inject constructor(
    override val repository: AccountSettingsRepository
) : BaseGenericListingViewModel<VerifyAccountDeletionOtpRequest, VerifyAccountDeletionResponse>(
    repository
) {

    /**
     * Starts as null, so observers can tell that no attempt has finished yet apart from a failed
     * one.
     */
    val deleteSuccess: MutableLiveData<Boolean?> = MutableLiveData(null)

    /**
     * Points to the same MutableLiveData object, not a read-only view of it.
     */
    val deleteSuccessLiveData = deleteSuccess

    /**
     * Registers under the key it is given. The view model passes the CoroutineExceptionHandler
     * key, so the launch context uses this element as its exception handler.
     */
    class ExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashLogger.logException(exception)
        }
    }

    private val exceptionHandler = AccountSettingsViewModel.ExceptionHandler(CoroutineExceptionHandler)

    /**
     * Adds extra outer spacing only when the toolbar snippet implements SpacingProvider; otherwise
     * the cast gives null and the header is left as it is.
     */
    internal fun buildHeaderData() = GenericHeaderData(
        EdNavigationHeaderSnippetDataType1(
            leftIcon = true,
            titleData = Text("Account Settings").toZTextData(
                fontToken = Font.Token.TOKEN_TYPE_TITLE_2
            )
        )
    ).apply {
        (toolbarSnippetData as? SpacingProvider)?.outerSpacing =
            ItemSpacing(
                materialDimen(R.dimen.sushi_spacing_extra),
                materialDimen(R.dimen.sushi_spacing_extra)
            )
    }

    /**
     * Ignores the response and builds the same header each time.
     */
    override fun getHeaderForResponse(response: VerifyAccountDeletionResponse): GenericHeaderData {
        return buildHeaderData()
    }

    override fun getItemsForResponse(response: VerifyAccountDeletionResponse): List<UniversalRvData?> {
        return emptyList()
    }

    override fun createRequest(parameters: Map<String, String>?): VerifyAccountDeletionOtpRequest {
        return VerifyAccountDeletionOtpRequest()
    }

    fun deleteAccount() {
        // Set before the coroutine starts, so the loading state appears at once.
        mutableNcvStateFlow.value = NoContentView.NCVState.Loading
        viewModelScope.launch(exceptionHandler) {
            val resource = repository.fetchResults(createRequest(null), apiTag = null)
            // Any status other than SUCCESS posts false, including the repository's error for a
            // non-success body or an exception.
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    deleteSuccess.value = true
                }

                else -> {
                    deleteSuccess.value = false
                }
            }
        }
    }

}
