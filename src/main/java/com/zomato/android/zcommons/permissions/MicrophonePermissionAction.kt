/*
 * Decides whether a fragment's host may record audio and, when it may not, prompts for it. The
 * result is written to granted[0] rather than returned, so granted needs at least one element.
 * Devices before Android M always count as granted. A fragment that is not added counts as not
 * granted and gets no prompt.
 */
package com.zomato.android.zcommons.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import com.application.zomato.district.R
import com.google.android.material.snackbar.Snackbar
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.AndroidUtils

class MicrophonePermissionAction(val granted: BooleanArray) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // Requires the fragment to have an activity. This !! and the root lookup run lazily, only
        // after the isAdded check below.
        val rootView by lazy { (fragment.activity!!.findViewById(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup }
        granted[0] = if (PermissionChecks.isPreMarshmallow()) {
            true
        } else {
            // Only an added fragment goes further, which is what the activity!! below and the lazy
            // rootView rely on.
            if (fragment.isAdded()) {
                val activity = fragment.activity!!
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                    val shouldShowPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)
                    try {
                        // When a rationale is due, a Snackbar explains the need and its OK action
                        // passes the fragment to AudioPermissionClickListener. Otherwise
                        // RequestRecordAudioPermissionFragmentA runs only if the fragment is still
                        // attached.
                        if (shouldShowPermissionRationale) {
                            CommunicatorHolder.communicator.run {
                                Snackbar.make(rootView, getString2(R.string.permission_microphone_rationale), Snackbar.LENGTH_INDEFINITE).apply {
                                    setAction(android.R.string.ok, AudioPermissionClickListener(fragment))
                                    show()
                                }
                            }
                        } else {
                            AndroidUtils.ifFragmentAttached(
                                fragment,
                                RequestRecordAudioPermissionFragmentA()
                            )
                        }
                    } catch (e: Throwable) {
                    }
                    // A missing permission gives false here, even when a prompt was shown or a
                    // Throwable from it was swallowed.
                    false
                } else true
            } else {
                false
            }
        }
    }
}
