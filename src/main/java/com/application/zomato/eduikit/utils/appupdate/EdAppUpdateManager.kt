/*
 * Asks the Play in-app update service whether an update can be installed, and either publishes the
 * answer as a LiveData flag or starts the update flow. checkForAppUpdate and startUpdate each
 * fetch fresh update info asynchronously and act only inside its success listener. A failed fetch
 * therefore posts nothing and starts nothing. The single update manager is built once, from the
 * application context, when the object is first used.
 */
package com.application.zomato.eduikit.utils.appupdate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.logException

object EdAppUpdateManager {
    
    /**
     * Observers read this through getUpdateAvailable, which hands out the mutable instance itself.
     * It holds no value until the first successful check.
     */
    private val updateAvailable = MutableLiveData<Boolean>()
    
    private val appUpdateManager : AppUpdateManager? = AppUpdateManagerFactory.create(ResourceUtils.appContext.applicationContext)
    
    fun getUpdateAvailable(): MutableLiveData<Boolean> {
        return updateAvailable
    }
    
    fun checkForAppUpdate()
    {
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            var isUpdateAvailable = false
            if (appUpdateInfo.updateAvailability() == 2) {
                // update options for type 1, with both option flags marked as set
                if(appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(false).build()))
                {
                    isUpdateAvailable = true
                }
            }
            // Posts false when availability is not 2 or type 1 is not allowed, so every successful
            // check gives observers an answer. postValue delivers the value on the main thread,
            // whatever thread the listener runs on.
            getUpdateAvailable().postValue(isUpdateAvailable)
        }
    }
    
    fun startUpdate(activity: FragmentActivity, updateType: EdInAppUpdateType)
    {
        // IMMEDIATE becomes 1 and FLEXIBLE becomes 0. The same int builds both the options for the
        // allowance check and the options passed to startUpdateFlow, so the flow only starts for a
        // type the info allows.
        val appUpdateType : Int = when(updateType) {
                EdInAppUpdateType.IMMEDIATE -> 1
                EdInAppUpdateType.FLEXIBLE -> 0
            }
        
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == 2) {
                // update options for the requested type, with both option flags marked as set
                if(appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateOptions.newBuilder(appUpdateType).setAllowAssetPackDeletion(false).build())) {
                    // Only exceptions thrown synchronously by startUpdateFlow are caught. They are
                    // logged, and the update then simply does not start.
                    try {
                        appUpdateManager?.startUpdateFlow(
                            appUpdateInfo,
                            activity,
                            AppUpdateOptions.newBuilder(appUpdateType).setAllowAssetPackDeletion(false).build()
                        )
                    } catch (e: Exception) {
                        logException(e)
                    }
                }
            }
        }
    }
}
