/*
 * Shows an account settings screen with a single delete-account row and reacts to the delete
 * result published by AccountSettingsViewModel. onViewCreated fills the adapter with that row and
 * hides the no-content view. Tapping the row emits an ActionItemData of type
 * ACTION_DELETE_ACCOUNT, which SnippetActionHandler receives through getSnippetInteraction.
 * setObservers watches deleteSuccess: true redirects to login, and false hides the no-content view
 * and shows a generic error toast. The view model's ncvStateFlow drives the no-content view, and
 * this fragment also writes that state directly through mutableNcvStateFlow.
 */
package com.application.zomato.gooutandroid.accountSettings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.edition.login.utils.LogoutHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    companion object {
        /**
         * Shared key: the row's clickAction carries it, and SnippetActionHandler compares
         * actionType against it.
         */
        const val ACTION_DELETE_ACCOUNT = "delete_account"
    }

    val viewModel: AccountSettingsViewModel by viewModels()

    /**
     * Built on first use, so it captures whatever activity is attached at that moment; the
     * WeakReference keeps the handler from holding that activity strongly.
     */
    private val snippetInteractionProvider by lazy {
        SnippetActionHandler(this, WeakReference(activity))
    }

    override fun getSnippetInteraction() = snippetInteractionProvider

    override fun setObservers() {
        viewModel.deleteSuccess.observe(viewLifecycleOwner) { sucess ->
            if (sucess == true) {
                val activity = activity
                // The redirect runs only while the fragment is attached and its activity is
                // neither finishing nor destroyed.
                if (isAdded && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // Runs on the activity's lifecycleScope, so the coroutine follows the
                    // activity's lifetime, not the fragment view's.
                    activity.lifecycleScope.launch {
                        // Any exception thrown by the redirect becomes the error toast instead of
                        // a crash.
                        kotlin.runCatching {
                            LogoutHelper.redirectToLogin(activity)
                        }.onFailure {
                            showErrorState()
                        }
                    }
                }
            } else if (sucess == false) {
                showErrorState()
            }
        }
        collectWhenStarted(viewModel.ncvStateFlow) { ncvState ->
            showNoContentState(ncvState)
        }
    }

    private fun showErrorState() {
        // The no-content view is hidden before the toast, so the failure is reported over the list
        // rather than a placeholder.
        viewModel.mutableNcvStateFlow.value = NCVState.Hidden
        Toast.makeText(
            context,
            resources.getString(R.string.something_went_wrong_generic),
            Toast.LENGTH_SHORT
        ).show()
    }


    override fun onHeaderBound() {
        // When headerBinding is null, the header data is still built but never applied.
        val headerData = viewModel.buildHeaderData()

        headerBinding?.apply {
            val headerView = headerContainer
            val toolbarContainerView = toolbarContainer
            SnippetHeaderHelper.setHeaderData(this@AccountSettingsFragment, headerData, headerView, toolbarContainerView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the adapter contents with a one-item list, so no other rows remain on this
        // screen.
        adapter.replaceItems(
            listOf(
                EdImageTextSnippetDataType1(
                    titleData = SnippetDataConverter.toZTextData(
                        Text("Delete account"),
                        fontType = Font.Token.TOKEN_TYPE_TITLE_4
                    ),
                    leftIcon = IconData("e92f"),
                    clickAction = ActionItemData(ACTION_DELETE_ACCOUNT),
                    rightIcon = IconData(
                        "ea04",
                        color = ColorData(tint = "600")
                    )
                ).apply {
                    // All four sides of both spacings use the same dimen_16 value.
                    outerSpacing = ItemSpacing(
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16)
                    )
                    innerSpacing = ItemSpacing(
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16),
                        resources.getDimensionPixelSize(R.dimen.dimen_16)
                    )
                    // Both corner radii use getDimension, which returns a float, while the
                    // spacings above use whole pixel sizes.
                    topRadius = resources.getDimension(R.dimen.dimen_16)
                    bottomRadius = resources.getDimension(R.dimen.dimen_16)
                    bgColor = ColorData("grey", "800")
                }
            )
        )

        // Hidden is set after the items are in place, so the list is what the user sees once the
        // view is created.
        viewModel.mutableNcvStateFlow.value = NCVState.Hidden
    }
}
