/*
 * Handles logging out from the settings popup down to the login screen. showLogoutDialog shows a
 * two-button popup whose clicks reach LogoutPopupListener, which calls logout with allDevices
 * false or true. logout asks the repository to end the session; on success it sends page tracking
 * and calls redirectToLogin, which empties the stored tokens, clears offline responses and
 * restarts at LoginActivity. On failure the tokens stay and only a toast is shown. openLogin
 * starts login without touching storage.
 */
package com.application.edition.login.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.offline.OfflineContentHelper
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.repo.LoginRepository
import com.application.zomato.eduikit.popup.PopupDisplayHelper
import com.application.zomato.eduikit.popup.type1.DTPopupDataType1
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.LogoutResponse
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorType
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import kotlinx.coroutines.launch

object LogoutHelper {

    fun logout(context: FragmentActivity, allDevices: Boolean = false) {
        // The coroutine runs in the activity's lifecycleScope, so if the activity is destroyed
        // before the call returns, neither the redirect nor the toast happens.
        context.lifecycleScope.launch {
            // The repository comes from a Hilt entry point on LoginKitHolder.context rather than
            // injection, since this object has no injected fields.
            val repository = dagger.hilt.android.EntryPointAccessors.fromApplication(
                androidx.media3.common.text.LoginKitHolder.context,
                LoginRepository.Companion.RepositoryProvider::class.java
            ).getRepository()

            val response = repository.logout(allDevices = allDevices)
            // Only SUCCESS clears the session; any other status leaves the user logged in and
            // shows the server message, or the generic error string when the body has none.
            if (response.status == Resource.Status.SUCCESS) {
                response.data?.api_common_data?.let {
                    TrackingUtils.sendPageLoaded(it)
                }
                redirectToLogin(context)
            } else {
                val message = response.data?.message
                    ?: ResourceUtils.getString(com.application.zomato.district.R.string.something_went_wrong_generic)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showLogoutDialog(context: FragmentActivity) {
        // LogoutPopupListener answers onPrimaryAction with logout(false) and onTertiaryAction with
        // logout(true), so these labels must stay in step with those callbacks.
        val dataType1 = DTPopupDataType1(
            title = ZTextData.build(24, TextData("Log out from"), alignment = "center"),
            separatorData = SeparatorData(SeparatorType.SEPARATOR_TYPE_STRAIGHT),
            separator2Data = SeparatorData(SeparatorType.SEPARATOR_TYPE_STRAIGHT),
            buttonData = ButtonData().apply {
                text = "This device"
                color = ColorData("red", "500")
            },
            button2Data = ButtonData().apply {
                text = "All devices"
                color = ColorData("red", "500")
            }
        )

        PopupDisplayHelper.show(
            context,
            dataType1,
            LogoutPopupListener(context)
        )
    }

    /**
     * Storage is emptied before LoginActivity starts, so isLoggedIn already returns false there.
     * The fields cleared match AuthInterceptor's, plus the offline responses; the p_secret, p_key
     * and guest token keys are left as they are.
     */
    suspend fun redirectToLogin(context: Context) {
        BasePreferencesManager.putString("ed_auth_token", "")
        BasePreferencesManager.putString("ed_refresh_token", "")
        BasePreferencesManager.putLong(0L, "ed_access_token_expiry")
        OfflineContentHelper(context).clearAllOfflineCrystalResponses()
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    /**
     * Opens the login screen on top of the current one, for a guest who chose to sign in; the
     * stored tokens stay until the login flow replaces them.
     */
    fun openLogin(context: FragmentActivity) {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }
}
