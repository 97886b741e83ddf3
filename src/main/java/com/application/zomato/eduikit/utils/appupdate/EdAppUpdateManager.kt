package com.application.zomato.eduikit.utils.appupdate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.a_2
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.c_2
import com.google.android.play.core.appupdate.t
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.logException

object EdAppUpdateManager {
    
    private val updateAvailable = MutableLiveData<Boolean>()
    
    /**
     * Nullable, and every use below is a safe call, so when it is null, checks and update starts
     * do nothing and no value is posted.
     */
    private val appUpdateManager : b_2? = c_2.a(ResourceUtils.appContext.applicationContext)
    
    fun getUpdateAvailable(): MutableLiveData<Boolean> {
        return updateAvailable
    }
    
    fun checkForAppUpdate()
    {
        appUpdateManager?.b()?.q { appUpdateInfo: a_2 ->
            var isUpdateAvailable = false
            if (appUpdateInfo.a == 2) {
                // update options for type 1, with both option flags marked as set
                if(appUpdateInfo.a(
                        t().apply { a = 1; b = (b.toInt() or 1 or 2).toByte() }
                            .a()) != null)
                {
                    isUpdateAvailable = true
                }
            }
            // Posts false as well as true, so a later check that finds nothing overwrites an
            // earlier true for observers.
            getUpdateAvailable().l(isUpdateAvailable)
        }
    }
    
    fun startUpdate(activity: FragmentActivity, updateType: EdInAppUpdateType)
    {
        // The same mapped value builds the options both for the check and for the start call, so
        // the two always agree on type.
        val appUpdateType : Int = when(updateType) {
                EdInAppUpdateType.IMMEDIATE -> 1
                EdInAppUpdateType.FLEXIBLE -> 0
            }
        
        appUpdateManager?.b()?.q { appUpdateInfo: a_2 ->
            if (appUpdateInfo.a == 2) {
                // update options for the requested type, with both option flags marked as set
                if(appUpdateInfo.a(
                        t().apply { a = appUpdateType; b = (b.toInt() or 1 or 2).toByte() }
                            .a()) != null) {
                    // A failure to start is logged, not rethrown, so the calling activity carries
                    // on unchanged.
                    try {
                        appUpdateManager?.a(
                            appUpdateInfo,
                            activity,
                            t().apply { a = appUpdateType; b = (b.toInt() or 1 or 2).toByte() }
                                .a()
                        )
                    } catch (e: Exception) {
                        logException(e)
                    }
                }
            }
        }
    }
}
