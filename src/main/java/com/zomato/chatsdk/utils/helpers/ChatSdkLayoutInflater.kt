package com.zomato.chatsdk.utils.helpers

import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/**
 * The inflater for a chat fragment's views, bound to the fragment's own context so the screen's
 * theme and locale apply to them.
 */
fun getChatSdkLayoutInflater(fragment: Fragment, inflater: LayoutInflater): LayoutInflater =
    fragment.context?.let { inflater.cloneInContext(it) } ?: inflater
