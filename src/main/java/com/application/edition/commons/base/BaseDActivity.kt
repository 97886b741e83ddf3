/*
 * Base activity that runs runtime-permission flows for camera, storage, contacts and
 * notifications, and listens for download-complete broadcasts while resumed. A request stores a
 * pending pair in grantedAction and deniedAction, then a launcher result calls runGrantedAction or
 * runDeniedAction, which invoke one callback and clear both, so each pair fires at most once. When
 * a prompt is refused, a popup offers the app settings page, and the matching settings launcher
 * re-checks the permission on return. All launchers are registered as fields during construction,
 * before the activity starts.
 */
package com.application.edition.commons.base

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.application.edition.commons.contacts.ContactsHelper
import com.application.edition.commons.contacts.ContactsPickerHandler
import com.application.zomato.eduikit.popup.PopupDisplayHelper
import com.application.zomato.eduikit.popup.PopupInteractionListener
import com.application.zomato.eduikit.popup.type1.DTPopupDataType1
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorType
import com.zomato.android.zcommons.utils.DownloadReceiver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import javax.inject.Inject
import androidx.core.app.NotificationManagerCompat

open class BaseDActivity : AppCompatActivity(), DownloadReceiver.Listener {

    /**
     * Pending callbacks for the current request; any new request overwrites both, and either
     * outcome clears both.
     */
    var grantedAction : (() -> Unit)? = null
    var deniedAction : (() -> Unit)? = null

    /**
     * Created on the first onResume and reused for every later register and unregister pair.
     */
    private val downloadReceiver by lazy {
        DownloadReceiver(this)
    }

    /**
     * Field-injected; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var contactsManager: ContactsHelper

    lateinit var pendingResultCallback:(result : ActivityResult)->Unit
    lateinit var notificationResultCallback : (result : ActivityResult) -> Unit
    lateinit var storageResultCallback : (result : ActivityResult) -> Unit

    // Back from the app settings screen: proceed if camera access was granted there, otherwise ask again
    val cameraSettingsLauncher = activityResultRegistry.register(CAMERA_APP_SETTINGS,this, ActivityResultContracts.StartActivityForResult()) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            runGrantedAction()
        } else {
            // A second refusal here shows the camera popup again, so the user can go between
            // prompt and settings until granted or the popup is dismissed.
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Only a grant is handled, so returning still denied runs no callback and leaves the pending
     * pair set.
     */
    val storageSettingsLauncher = activityResultRegistry.register(STORAGE_APP_SETTINGS,this,ActivityResultContracts.StartActivityForResult()){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            runGrantedAction()
        }
    }

    private val contactPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){
        isGranted ->
        if(isGranted){
            runGrantedAction()
        }
    }

    internal val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){
        isGranted ->
        if(isGranted){
            // On refusal, the popup's listener sends the user to settings through
            // storageSettingsLauncher, and dismissing it runs the denied callback.
            runGrantedAction()
        }else{
            val popupData = DTPopupDataType1(
                title = ZTextData.create(24, TextData("Allow storage permission from settings")),
                separatorData = SeparatorData(SeparatorType.SEPARATOR_TYPE_STRAIGHT),
                buttonData = ButtonData().apply { text = "Go to settings" }
            )
            PopupDisplayHelper.show(this, popupData, BaseEdition(this))
        }
    }

    // The web file bridge asks for media access through the storage launcher.
    val requestPermissionLauncher
        get() = storagePermissionLauncher

    // With notifications switched off, or the Android 13 permission denied, nothing is shown.
    fun hasNotificationPermission(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

    // Registered with the activity, as launchers must be; screens set its listener before launching.
    val contactsPickerHandler = ContactsPickerHandler(this)

    /**
     * Confirms turning push notifications on through the permission prompt (or the settings popup
     * once declined): a grant runs [positiveClickListener], a refusal [negativeClickListener].
     */
    fun showConfirmDialog(positiveClickListener: () -> Unit, negativeClickListener: () -> Unit) =
        requestNotificationPermission(positiveClickListener, negativeClickListener)

    internal val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){
            isGranted ->
        if(isGranted){
            runGrantedAction()
        }else{
            val popupData = DTPopupDataType1(
                title = ZTextData.create(24, TextData("Allow camera permission from settings")),
                separatorData = SeparatorData(SeparatorType.SEPARATOR_TYPE_STRAIGHT),
                buttonData = ButtonData().apply { text = "Go to settings" }
            )
            // CameraSettingsListener sends the primary action to cameraSettingsLauncher, which
            // re-checks or re-prompts on return.
            PopupDisplayHelper.show(this, popupData, CameraSettingsListener(this))
        }
    }

    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){
        isGranted ->
        if(isGranted){
            // Unlike camera and storage, a refusal here reports straight back through the denied
            // callback, with no popup.
            runGrantedAction()
        }else{
            runDeniedAction()
        }
    }

    private val notificationSettingsLauncher = activityResultRegistry.register(NOTIFICATION_APP_SETTINGS,this,ActivityResultContracts.StartActivityForResult()){
        // Re-checks POST_NOTIFICATIONS after the user returns from settings and reports either
        // outcome.
        if (isNotificationPermissionGranted()){
            runGrantedAction()
        }else{
            runDeniedAction()
        }
    }


    /**
     * Final and empty, so subclasses cannot react to completed downloads through this listener.
     */
    final override fun onDownloadComplete() {
    }

    final override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; both are final so a subclass cannot register
        // without unregistering.
        unregisterReceiver(downloadReceiver)
    }

    final override fun onResume() {
        super.onResume()
        // ContextCompat picks the flag-taking registration where the platform supports it.
        ContextCompat.registerReceiver(
            this,
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            RECEIVER_NOT_EXPORTED
        )
    }

    fun requestNotificationPermission (isGrantedLambda: () -> Unit,isDeniedLambda: () -> Unit){
        grantedAction = isGrantedLambda
        deniedAction = isDeniedLambda
        // Callbacks are stored first because every branch finishes through runGrantedAction or
        // runDeniedAction. On Android 13 and later, a user who declined once gets rationale true
        // and sees the settings popup; a first request gets the system prompt. Earlier versions
        // have no prompt, so a missing grant goes straight to the popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                isNotificationPermissionGranted() -> {
                    runGrantedAction()
                }

                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS) -> {
                    showNotificationSettingsPopup()
                }

                else -> {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            if (isNotificationPermissionGranted()){
                runGrantedAction()
            } else {
            showNotificationSettingsPopup()
            }
        }
    }

    /**
     * Checks only the runtime permission, not whether notifications are enabled, which
     * hasNotificationPermission reports instead.
     */
    fun isNotificationPermissionGranted(): Boolean {
        return  ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Invokes the denied callback, then clears both, so a later outcome for the same request does
     * nothing.
     */
    fun runDeniedAction(){
        deniedAction?.invoke()
        deniedAction = null
        grantedAction = null
    }

    /**
     * Invokes the granted callback, then clears both, same as runDeniedAction.
     */
    fun runGrantedAction(){
        grantedAction?.invoke()
        deniedAction= null
        grantedAction= null
    }

    fun showNotificationSettingsPopup(){
        val popupData = DTPopupDataType1(
            title = ZTextData.create(24, TextData("Allow notifications permission from settings")),
            separatorData = SeparatorData(SeparatorType.SEPARATOR_TYPE_STRAIGHT),
            buttonData = ButtonData().apply { text = "Go to settings" }
        )
        // Dismissing reports a denial; the primary button opens settings, and the result comes
        // back through notificationSettingsLauncher.
        PopupDisplayHelper.show(this, popupData, object : PopupInteractionListener {
            override fun onDismiss() {
                runDeniedAction()
            }

            override fun onPrimaryAction(data: ActionItemData) {
                notificationSettingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package URI with this app's name opens its own details page.
                    this.data = Uri.fromParts(
                        "package",
                        packageName, null
                    )
                })
            }

            override fun onSecondaryAction(data: ActionItemData) {
                // do nothing
            }

            override fun onTertiaryAction(data: ActionItemData) {
                // do nothing
            }

            override fun onQuaternaryAction(data: ActionItemData) {
                // do nothing
            }
        })
    }

    /**
     * Keys for activityResultRegistry; each settings launcher needs its own key so results are
     * routed to the right callback.
     */
    companion object {
        private const val CAMERA_APP_SETTINGS = "camera_app_settings"
        private const val STORAGE_APP_SETTINGS = "storage_app_settings"
        private const val NOTIFICATION_APP_SETTINGS = "notification_app_settings"
    }
}
