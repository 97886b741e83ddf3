/*
 * Bundles one or more Android runtime permission names with a dialog title, a message and a flag
 * computed from ActivityCompat rationale checks. Each constructor sets permissions first, then
 * takes the title and message from PermissionText for the first permission, unless a non-empty
 * message or an explicit title is passed. Last, it evaluates hasMissingPermission against the
 * given activity. Every field except requestCode is fixed after construction, so the flag shows
 * the rationale state at creation time only.
 */
package com.zomato.android.zcommons.permissions

import android.app.Activity
import android.text.TextUtils
import androidx.core.app.ActivityCompat

class PermissionRequest2 {
    val title: String
    val permissions: Array<String>
    /**
     * Stays 0 when built through a constructor that takes no request code.
     */
    var requestCode: Int = 0
    val message: String?

    val hasMissingPermission: Boolean

    constructor(permission: String, activity: Activity) {
        permissions = arrayOf(permission)
        title = PermissionText.getPermissionTitle(permissions.getOrNull(0))
        message = PermissionText.getPermissionMessage(permission)
        hasMissingPermission = hasMissingPermission(activity, permissions)
    }

    constructor(permission: String, requestCode: Int, activity: Activity) {
        this.permissions = arrayOf(permission)
        this.requestCode = requestCode
        title = PermissionText.getPermissionTitle(permissions.getOrNull(0))
        message = PermissionText.getPermissionMessage(permission)
        hasMissingPermission = hasMissingPermission(activity, permissions)
    }

    /**
     * With an empty array, getOrNull(0) yields null, so title and message become empty strings and
     * the flag is false.
     */
    constructor(permissions: Array<String>, requestCode: Int, activity: Activity) {
        this.permissions = permissions
        this.requestCode = requestCode
        title = PermissionText.getPermissionTitle(this.permissions.getOrNull(0))
        message = PermissionText.getPermissionMessage(this.permissions.getOrNull(0))
        hasMissingPermission = hasMissingPermission(activity, permissions)
    }

    constructor(permission: String, activity: Activity, message: String?) {
        permissions = arrayOf(permission)
        title = PermissionText.getPermissionTitle(permissions.getOrNull(0))
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the default message
        // for the permission.
        if (!TextUtils.isEmpty(message)) {
            this.message = message
        } else {
            this.message = PermissionText.getPermissionMessage(permission)
        }
        hasMissingPermission = hasMissingPermission(activity, permissions)
    }

    constructor(permissions: Array<String>, activity: Activity, message: String?) {
        this.permissions = permissions
        title = PermissionText.getPermissionTitle(permissions.getOrNull(0))
        if (!TextUtils.isEmpty(message)) {
            this.message = message
        } else {
            this.message = PermissionText.getPermissionMessage(permissions.getOrNull(0))
        }
        hasMissingPermission = hasMissingPermission(activity, permissions)
    }

    constructor(
        permission: String,
        activity: Activity,
        message: String?,
        title: String,
    ) {
        permissions = arrayOf(permission)
        // The given title is used as is, even if empty; only the message has a fallback.
        this.title = title
        if (!TextUtils.isEmpty(message)) {
            this.message = message
        } else {
            this.message = PermissionText.getPermissionMessage(permissions.getOrNull(0))
        }
        hasMissingPermission = hasMissingPermission(activity, permissions)
    }

    companion object {
        // True when any of the permissions does not call for a rationale
        @JvmStatic
        fun hasMissingPermission(activity: Activity, permissions: Array<String>): Boolean {
            // Returns at the first permission whose rationale is not to be shown. For example,
            // with CAMERA giving true and RECORD_AUDIO giving false, it returns true at
            // RECORD_AUDIO; an empty array returns false.
            for (permission in permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return true
                }
            }
            return false
        }
    }
}
