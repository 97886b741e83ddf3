/*
 * Fetches the app config on request and spreads it out: the web config and the hard-update flag go
 * to LiveData observers, while the store link, skip-login flag and movie and event configs are
 * saved to BasePreferencesManager. A failed fetch clears the web config and posts false for the
 * update flag, leaving stored preferences as they were.
 */
package com.application.zomato.gooutandroid.appstart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.NetworkUtils
import com.application.zomato.gooutandroid.AppConfigHolder
import com.quavaren.snippetregistrykt.protos.AppConfigResponse
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppStartHelperVM @Inject constructor(private val appStartRepo: AppStartRepository) :
    ViewModel() {

    private val webConfigLiveData = MutableLiveData<AppConfigResponse.WebConfig?>()
    private val showHardUpdateEvent = SingleLiveEvent<Boolean>()

    val publicWebConfigData: MutableLiveData<AppConfigResponse.WebConfig?> = webConfigLiveData
    val publicShowHardUpdateEvent: SingleLiveEvent<Boolean> = showHardUpdateEvent

    // The name the home screen starts the fetch under.
    fun fetchAppStartResponse() = getAppStartResponse()

    fun getAppStartResponse() {
        // setValue below needs the main thread; viewModelScope runs there, and the repository
        // returns from its IO work before this resumes.
        viewModelScope.launch(CrashLogger.handler) {
            val response = appStartRepo.getAppStartResponse()
            when (response.status) {
                Resource.Status.SUCCESS -> handleAppStartResponseSuccess(response.data)
                else -> {
                    webConfigLiveData.setValue(null)
                    showHardUpdateEvent.setValue(false)
                }
            }
        }
    }

    /**
     * Runs when the fetch succeeded; if the data is null, every value below falls back to
     * its default.
     */
    private fun handleAppStartResponseSuccess(response: AppConfigResponse?) {
        webConfigLiveData.setValue(response?.web_config)

        showHardUpdateEvent.setValue(response?.show_hard_app_update ?: false)

        // An empty or missing link falls back to the same store link the update sheet uses as its
        // default.
        BasePreferencesManager.putString(
            "play_store_url",
            if (response?.playstore_url.isNullOrEmpty()) {
                "https://play.google.com/store/apps/details?id=com.application.zomato.district"
            } else {
                response?.playstore_url
            }
        )

        BasePreferencesManager.putBoolean("should_skip_login", response?.should_force_skip_login ?: false)

        // Gson writes a null config as the text "null", so each success stores a string here even
        // when the response lacks the config.
        BasePreferencesManager.putString("movies_config", NetworkUtils.getGson().toJson(response?.movies_config))
        BasePreferencesManager.putString("events_config", NetworkUtils.getGson().toJson(response?.events_config))

        // Only a present config replaces the held one; otherwise the previous value stays.
        response?.notification_blocker_config?.let {
            AppConfigHolder.notificationBlockerConfig = it
        }
    }

    companion object
}
