/*
 * Runs one of several posted UI tasks, chosen by the kind in a, using the receiver in b and the
 * argument in c. Kind 0 passes the transformation info to a surface-request listener. Kind 1 sends
 * a page-load click action through a fragment's interaction handler. Every other kind copies an
 * integer into the left margin of a snippet's image container. The fields are fixed at
 * construction and cast only when run executes, so a b or c that does not match its kind throws
 * ClassCastException.
 */
package androidx.camera.core

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.crystal.ui.CrystalFragment
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import kotlin.jvm.internal.Ref

/** Runs one of several small posted tasks on [b] with [c], selected by [a]. */
class X0(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {
    override fun run() {
        when (a) {
            0 -> (b as SurfaceRequest.TransformationInfoListener).onTransformationInfoUpdate(c as SurfaceRequest.TransformationInfo)
            1 -> {
                val fragment = b as CrystalFragment
                val pageLoadAction = c as PageLoadAction
                // When the activity is null, finishing, destroyed or below STARTED, the action is
                // dropped without retry. A null click_action still dispatches, with null.
                val activity = fragment.activity
                // Only dispatch while the hosting activity is alive and at least started.
                if (activity != null
                    && !activity.isFinishing
                    && !activity.isDestroyed
                    && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                ) {
                    (fragment.snippetInteractionProvider.value as BaseInteractionHandler).dispatchAction(
                        pageLoadAction.click_action?.let { ClickActionMapper.toActionItemData(it) }
                    )
                }
            }
            else -> {
                // The ref is read when the task runs, not when it is posted, so later writes to it
                // are picked up.
                val snippet = b as ZImageTextSnippetType14
                val left = c as Ref.IntRef
                val container = snippet.imageContainer
                // If there is no container or its params are not margin params, nothing changes.
                val params = container?.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    params.setMargins(
                        left.element,
                        params.topMargin,
                        params.marginEnd,
                        params.bottomMargin
                    )
                    // Assigning the params back makes the view take the new margin.
                    snippet.imageContainer?.layoutParams = params
                }
            }
        }
    }
}
