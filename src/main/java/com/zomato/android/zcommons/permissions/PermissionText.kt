/*
 * Maps a permission name to a user-facing title or message string resource. Both functions return
 * an empty string for null or for any permission outside their case lists. The three storage and
 * media permissions share one storage string. Titles resolve through atomiclib getString, while
 * messages go through CommunicatorHolder.communicator.
 */
package com.zomato.android.zcommons.permissions

import android.Manifest
import com.application.zomato.district.R
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.ui.atomiclib.init.getString

object PermissionText {

    @JvmStatic
    fun getPermissionTitle(permission: String?): String {
        // Null arrives here when PermissionRequest2 reads the first entry of an empty array.
        if (permission == null)
            return ""
        
        return when(permission) {
            // Images, video and legacy storage reads all show the same storage title.
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO ->
                getString(R.string.permission_storage_title)
            Manifest.permission.CAMERA -> getString(R.string.permission_camera_title)
            // GET_ACCOUNTS uses the contacts title, while READ_CONTACTS has its own read-contacts
            // string.
            Manifest.permission.GET_ACCOUNTS -> getString(R.string.permission_contacts_title)
            Manifest.permission.RECORD_AUDIO -> getString(R.string.permission_microphone_title)
            Manifest.permission.CALL_PHONE -> getString(R.string.permission_phone_title)
            Manifest.permission.ACCESS_FINE_LOCATION -> getString(R.string.permission_location_title)
            Manifest.permission.READ_CONTACTS -> getString(R.string.permission_read_contacts_title)
            else -> ""
        }
    }

    @JvmStatic
    fun getPermissionMessage(permission: String?): String {
        if (permission == null)
            return ""
        
        // Keeps the same cases as getPermissionTitle. A permission added to only one of the two
        // would get a title with an empty message, or the reverse.
        return when(permission) {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO ->
                CommunicatorHolder.communicator.getString(
                    R.string.permission_storage_message
                )
            Manifest.permission.CAMERA -> CommunicatorHolder.communicator.getString(
                R.string.permission_camera_message
            )
            Manifest.permission.GET_ACCOUNTS -> CommunicatorHolder.communicator.getString(
                R.string.permission_contacts_message
            )
            Manifest.permission.RECORD_AUDIO -> CommunicatorHolder.communicator.getString(
                R.string.permission_microphone_message
            )
            Manifest.permission.CALL_PHONE -> CommunicatorHolder.communicator.getString(
                R.string.permission_phone_message
            )
            Manifest.permission.ACCESS_FINE_LOCATION -> CommunicatorHolder.communicator.getString(
                R.string.permission_location_message
            )
            Manifest.permission.READ_CONTACTS -> CommunicatorHolder.communicator.getString(
                R.string.permission_read_contacts_message
            )
            else -> ""
        }
    }
}
