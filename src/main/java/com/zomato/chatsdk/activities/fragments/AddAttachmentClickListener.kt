/*
 * On any click, runs the fragment's circular exit reveal with a callback that closes the fragment.
 */
package com.zomato.chatsdk.activities.fragments

import android.view.View
import com.zomato.chatsdk.utils.ChatUtils

class AddAttachmentClickListener(private val fragment: AddAttachmentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.exitCircularReveal { ChatUtils.closeFragment(fragment) }
    }

}
