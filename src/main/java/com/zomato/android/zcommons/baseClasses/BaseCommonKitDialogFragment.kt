/*
 * Dialog fragment base that reads commonsTag from the "KeyCommonsTag" argument in onCreate,
 * throwing when the arguments or that key are missing.
 */
package com.zomato.android.zcommons.baseClasses

import android.os.Bundle
import androidx.fragment.app.DialogFragment

open class BaseCommonKitDialogFragment : DialogFragment() {

    var commonsTag: String = ""
    
    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commonsTag = arguments?.getString("KeyCommonsTag").run {
            this ?: throw Exception("tag not registered")
        }
    }

}
