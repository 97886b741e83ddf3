/*
 * Writes into a shared boolean holder whether the input layout is currently visible, so the caller
 * can read the result after invoking.
 */
package com.zomato.chatsdk.activities.helpers

import android.view.View

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment

import kotlin.jvm.internal.Ref

internal class IsReplyEnabled(
    private val isReplyAllowed: Ref.BooleanRef
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        isReplyAllowed.element = it.inputLayout.visibility == View.VISIBLE
    }
}
