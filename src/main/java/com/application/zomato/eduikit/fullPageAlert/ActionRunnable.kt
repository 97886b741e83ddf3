/*
 * Runs deferred UI work, choosing a branch by kind and casting target and argument to that
 * branch's types, so a mismatched pair throws ClassCastException. Kind 0 dismisses a dialog held
 * in a Ref, kind 2 replaces a shimmer with list items, and any other kind except 1 moves a snippet
 * image's start margin.
 */
package com.application.zomato.eduikit.fullPageAlert

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10
import kotlin.jvm.internal.Ref

// Runs one of several posted actions, selected by kind
class ActionRunnable(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val dialog = argument as Ref.ObjectRef<AlertDialog>
                // The dialog is read through the Ref when the runnable fires, and it is dismissed
                // only while the activity is alive and the dialog is still showing.
                if (!AndroidUtils.isActivityDestroyed(ViewUtils2.findActivity(target as FragmentActivity)) && dialog.element.isShowing)
                    dialog.element.dismiss()
            }
            // Kind 1 is firebase-perf's own app-start step, merged here by the shrinker. The perf library runs its
            // own copy, and nothing in the app builds this kind.
            1 -> Unit
            2 -> {
                (target as ObpBaseFragment).shimmerView?.visibility = View.GONE
                target.adapter?.replaceItems(argument as List<UniversalRvData>)
            }
            else -> {
                (target as ZImageTextSnippetType10).imageContainer?.layoutParams?.let {
                    if (it is ViewGroup.MarginLayoutParams) {
                        it.setMargins(
                            (argument as Ref.IntRef).element,
                            it.topMargin,
                            it.marginEnd,
                            it.bottomMargin
                        )
                        // Assigning the params back makes the view request a new layout, so the
                        // changed margin is drawn.
                        target.imageContainer?.layoutParams = it
                    }
                }
            }
        }
    }
}
