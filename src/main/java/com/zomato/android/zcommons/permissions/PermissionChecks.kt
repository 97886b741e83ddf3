/*
 * Runs synchronous permission checks for calls, camera, location, microphone and contacts. The
 * boolean checks return true when the permission is already held or the device predates Android M.
 * Otherwise they start a prompt and return false, so the grant itself is never reported by these
 * methods. The prompt follows one pattern: if the system says a rationale is due, an indefinite
 * Snackbar explains the need and its OK action leads to the request; if not, the request is issued
 * directly with a fixed request code that result handling must match.
 */
package com.zomato.android.zcommons.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type19.ClickDispatcher
import com.google.android.material.snackbar.Snackbar
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.AndroidUtils

object PermissionChecks {

    /**
     * Fine location comes first because checkLocationPermission tests the rationale on index 0 and
     * requests only that entry below Android S.
     */
    val LOCATION_PERMISSIONS =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Returns false for a destroyed activity without prompting, and uses request code 6 for the
     * direct request. Exceptions from either prompt are swallowed and the result stays false.
     */
    fun checkCallPhonePermission(activity: FragmentActivity): Boolean {
        if (isPreMarshmallow()) {
            return true
        }
        if (AndroidUtils.isActivityDestroyed(activity)) {
            return false
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.CALL_PHONE)) {
                val rootView = (activity.findViewById(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
                try {
                    CommunicatorHolder.communicator.run {
                        Snackbar.make(rootView, getString2(R.string.permission_phone_rationale), Snackbar.LENGTH_INDEFINITE).apply {
                            setAction(android.R.string.ok, CallPhonePermissionClickListener(activity))
                            show()
                        }
                    }
                } catch (e: Throwable) {
                }
            } else {
                try {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), 6)
                } catch (e: Throwable) {
                }
            }
            return false
        }
        return true
    }

    /**
     * Follows the same pattern as the call check but returns nothing and catches nothing, so a
     * failure from the Snackbar or the request reaches the caller. It uses request code 4.
     */
    fun requestCameraPermission(activity: FragmentActivity) {
        if (isPreMarshmallow()) {
            return
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            val rootView = (activity.findViewById(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
            CommunicatorHolder.communicator.run {
                Snackbar.make(rootView, getString2(R.string.permission_camera_rationale), Snackbar.LENGTH_INDEFINITE).apply {
                    setAction(android.R.string.ok, CameraPermissionClickListener(activity))
                    show()
                }
            }
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 4)
        }
    }

    /**
     * Runtime permissions exist only from Android M (API 23). Below that, permissions are granted
     * at install, so every check treats them as held.
     */
    fun isPreMarshmallow(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M

    /**
     * A non-silent call accepts fine location or, on Android S and later, coarse location, while a
     * silent call accepts only fine location. In both cases a missing permission still prompts. A
     * null isSlientRequest makes the !! throw, and the catch logs it and returns false.
     */
    fun checkLocationPermission(activity: Activity, isSlientRequest: Boolean? = false): Boolean {
        if (isPreMarshmallow()) {
            return true
        }
        try {
            // With isSlientRequest only fine location counts as granted
            var hasPermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED && isSlientRequest!!
            if (!hasPermission && !isSlientRequest!!) {
                hasPermission = hasLocationPermission(activity)
            }
            if (!hasPermission) {
                // Only fine location's rationale flag decides whether the Snackbar appears.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS[0])) {
                    val rootView = (activity.findViewById(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
                    CommunicatorHolder.communicator.run {
                        Snackbar.make(
                            rootView,
                            getString2(R.string.permission_location_rationale),
                            Snackbar.LENGTH_INDEFINITE
                        ).apply {
                            setAction(
                                android.R.string.ok,
                                ClickDispatcher(activity, 1)
                            )
                            show()
                        }
                    }
                } else {
                    // Before Android S only fine location is requested. From S on, both are
                    // requested together so the user may choose approximate location, which
                    // hasLocationPermission then accepts.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        ActivityCompat.requestPermissions(activity, arrayOf(LOCATION_PERMISSIONS[0]), 3)
                    } else {
                        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 3)
                    }
                }
                // Returns false after prompting, with request code 3 tying the result to location.
                return false
            }
        } catch (ignored: Exception) {
            ignored.logException()
            return false
        }
        return true
    }

    /**
     * Mirrors checkCallPhonePermission with request code 8, except that the Snackbar's OK action
     * issues the request itself instead of going through a listener.
     */
    fun checkRecordAudioPermission(activity: Activity): Boolean {
        if (isPreMarshmallow()) {
            return true
        }
        if (AndroidUtils.isActivityDestroyed(activity)) {
            return false
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.RECORD_AUDIO)) {
                val rootView = (activity.findViewById(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
                try {
                    CommunicatorHolder.communicator.run {
                        Snackbar.make(rootView, getString2(R.string.permission_microphone_rationale), Snackbar.LENGTH_INDEFINITE).apply {
                            setAction(android.R.string.ok) {
                                ActivityCompat.requestPermissions(activity, arrayOf(
                                    Manifest.permission.RECORD_AUDIO), 8)
                            }
                            show()
                        }
                    }
                } catch (e: Throwable) {
                }
            } else {
                try {
                    ActivityCompat.requestPermissions(activity,
                        arrayOf(Manifest.permission.RECORD_AUDIO), 8)
                } catch (e: Throwable) {
                }
            }
            return false
        }
        return true
    }

    /**
     * Checks against the fragment's activity but anchors the rationale to the rootView the caller
     * supplies. A null or unadded fragment returns false without prompting.
     */
    fun checkReadContactsPermission(fragment: Fragment?, rootView: ViewGroup): Boolean {
        if (isPreMarshmallow()) {
            return true
        }

        fragment ?: return false
        if (!fragment.isAdded) return false

        val activity = fragment.activity
        // A null activity makes activity?.isFinishing null, which is != false, so the method
        // returns false. Otherwise isDestroyed is read on the now non-null activity.
        if (activity?.isFinishing != false || activity.isDestroyed) return false

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED) {
            val shouldShowPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_CONTACTS
            )

            try {
                if (shouldShowPermissionRationale) {
                    CommunicatorHolder.communicator.run {
                        Snackbar.make(
                            rootView,
                            getString2(R.string.permission_read_contacts_rationale),
                            Snackbar.LENGTH_INDEFINITE
                        ).apply {
                            // Tapping OK runs RequestContactsPermissionFragmentA only if the
                            // fragment is still attached at that moment.
                            setAction(android.R.string.ok) {
                                AndroidUtils.ifFragmentAttached(fragment, RequestContactsPermissionFragmentA())
                            }
                            show()
                        }
                    }
                } else {
                    // When no rationale is due, RequestContactsPermissionFragmentB runs instead,
                    // again only while the fragment is attached.
                    AndroidUtils.ifFragmentAttached(fragment, RequestContactsPermissionFragmentB())
                }
            } catch (e: Throwable) {
            }
            return false
        }
        return true
    }

    /**
     * Reads the status only and never prompts. For example, with only coarse location granted this
     * gives true on Android S but false below S.
     */
    fun hasLocationPermission(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
        {
            (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)
        }
        else
        {
            (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)
                    ||
                    (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED)
        }
    }
}
