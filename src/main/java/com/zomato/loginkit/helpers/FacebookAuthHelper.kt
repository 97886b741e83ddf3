/*
 * Takes an optional activity and an optional fragment, both null by default through JvmOverloads.
 * Construction calls LoginManager.getInstance and creates a CallbackManagerImpl.
 */
package com.zomato.loginkit.helpers

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import java.lang.ref.WeakReference

class FacebookAuthHelper @JvmOverloads constructor(activity: Activity? = null, fragment: Fragment? = null) {

    companion object {}

    init{
        if(activity != null){
            WeakReference(activity)
        }

        if(fragment != null){
            WeakReference(fragment)
        }

        LoginManager.getInstance()
        CallbackManagerImpl()
    }
}
