package com.application.edition.commons.contacts

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.genericForm.ActionHandler
import java.lang.ref.WeakReference

/**
 * The activity's launcher for the contacts picker. It is registered when the activity is built (a
 * launcher can't be registered later), and whoever launches it sets [contactResultListener] first
 * to hear which phone number was picked.
 */
class ContactsPickerHandler(activity: ComponentActivity) {

    private val activityRef = WeakReference(activity)

    var contactResultListener: ActionHandler.ContactResultListener? = null

    val pickerLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickedContactCallback(this))

    internal fun onResult(result: ActivityResult) {
        val listener = contactResultListener ?: return
        val contact = if (result.resultCode == Activity.RESULT_OK) readContact(result.data) else null
        if (contact != null) {
            listener.onContactSelected(contact)
        } else {
            listener.onContactSelectionFailed()
        }
    }

    // Reads the number and display name of the picked phone entry; null when nothing usable came back.
    private fun readContact(data: Intent?): Contact? {
        val uri = data?.data ?: return null
        val resolver = activityRef.get()?.contentResolver ?: return null
        return try {
            resolver.query(
                uri,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                ),
                null,
                null,
                null
            )?.use { cursor ->
                if (!cursor.moveToFirst()) return@use null
                val number = cursor.getString(0)
                if (number.isNullOrBlank()) null else Contact(number, cursor.getString(1))
            }
        } catch (e: Exception) {
            CrashLogger.logException(ContactsException(e))
            null
        }
    }

    private class PickedContactCallback(val handler: ContactsPickerHandler) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) = handler.onResult(result)
    }
}
