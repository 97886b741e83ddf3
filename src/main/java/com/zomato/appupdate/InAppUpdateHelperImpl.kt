/*
 * Holds one Play Core update manager for the app and registers itself as its install state
 * listener when the object is first used. triggerInAppUpdate requests the current update info
 * asynchronously and maps the requested InAppUpdateType to a Play Core type. It then checks that
 * an update is available and that this type is allowed for it. Install state reports can set
 * isInstallPending. The lifecycle callbacks do nothing.
 */
package com.zomato.appupdate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zomato.appupdate.helpers.AppUpdateCommunicator
import com.zomato.appupdate.network.data.InAppUpdateType
import com.zomato.commons.common.AppHolder

/**
 * Handles the in-app update workflow
 * [flexible, immediate]
 */
object InAppUpdateHelperImpl : DefaultLifecycleObserver, InstallStateUpdatedListener {

    /**
     * Built from AppHolder's app on first access. The init block registers this object as the
     * listener on this same instance.
     */
    val updateManager = AppUpdateManagerFactory.create(AppHolder.getInstance().app)

    // Set once an install state update reports status 1
    var isInstallPending: Boolean = false

    /**
     * Starts false. FetchManualUpdateAvailabilityCallback sets it to true when an update is
     * available; nothing here resets it.
     */
    val manualUpdateAvailable = MutableLiveData(false)

    /**
     * Runs once, on first access of the object, so the listener is registered once.
     */
    init {
        updateManager.registerListener(this)
    }

    /**
     * Returns before the update info arrives; the work happens in the success listener.
     */
    fun triggerInAppUpdate(updateType: InAppUpdateType) {
        val metadata = hashMapOf(
            "update_source" to "UPDATE_ACTIVITY",
            "update_type" to updateType.toString()
        )
        val appUpdateCommunicator: AppUpdateCommunicator? = null

        // The success listener runs on the main thread executor. A failed lookup is ignored.
        updateManager.appUpdateInfo
            .addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD) { appUpdateInfo ->
                val appUpdateType = when (updateType) {
                    // Both InAppUpdateType values are mapped, so FLEXIBLE becomes
                    // AppUpdateType.FLEXIBLE.
                    InAppUpdateType.IMMEDIATE -> AppUpdateType.IMMEDIATE
                    InAppUpdateType.FLEXIBLE -> AppUpdateType.FLEXIBLE
                }

                if (appUpdateInfo != null && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                    // Asset packs may not be deleted to make room for the update.
                    val updateOptions =
                        AppUpdateOptions.newBuilder(appUpdateType).setAllowAssetPackDeletion(false).build()

                    // True only if this update type is allowed for the update that is on offer.
                    val isFlow = appUpdateInfo.isUpdateTypeAllowed(updateOptions)

                    // starting update
                    if (isFlow) {
                        appUpdateCommunicator?.triggerListener(
                            "APP_UPDATE_REQUESTED",
                            additionalParams = metadata
                        )
                    }

                }
            }.addOnFailureListener { }
    }

    override fun onStateUpdate(installState: InstallState) {
        // The flag only moves from false to true; nothing in this object clears it.
        if (installState.installStatus() == 1) {
            if (!isInstallPending) {
                isInstallPending = true
            }
        }
    }

    // LIFECYCLE METHODS
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}
}
