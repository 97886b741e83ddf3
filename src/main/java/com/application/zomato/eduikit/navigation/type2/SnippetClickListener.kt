/*
 * Routes taps by a type code. With DEFAULT_INDEX, target is treated as the header view and its
 * clickAction goes to the listener. Any other code treats listener as a SocialActionSnippet and
 * toggles its like state.
 */
package com.application.zomato.eduikit.navigation.type2

import android.view.View
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.android.animations.GlowingChoicesAnimator
import com.zomato.ui.android.snippets.SocialActionSnippet
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

class SnippetClickListener(
    private val type: Int,
    private val listener: Any?,
    private val target: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            DTNavHeaderSnippetType2View.DEFAULT_INDEX -> {
                val snippet = target as DTNavHeaderSnippetType2View
                (listener as DTNavHeaderSnippetType2View.OnActionClickListener?)?.onActionClick6(
                    snippet.data?.clickAction
                )
            }

            else -> {
                val snippet = listener as SocialActionSnippet
                // The connection is checked only when the snippet marks its action as network
                // dependent. If it is network dependent and there is no connection, the tap does
                // nothing.
                if (!snippet.actionNetworkDependent || NetworkUtils.isConnected(snippet.context)) {
                    if (!CommonLib.isUserLoggedIn()) {
                        // Fails when the communicator has not been initialized yet.
                        CommunicatorProvider.communicator.nitroLibOpen(snippet.context)
                    } else {
                        // Flips the current like state, then glows the like container and passes
                        // the click on to target.
                        snippet.updateLikeState(!snippet.isLiked, true)
                        // Shared animator instance, created on first use.
                        val animator = GlowingChoicesAnimator.sharedInstance
                            ?: GlowingChoicesAnimator(null).also { GlowingChoicesAnimator.sharedInstance = it }
                        animator.startGlow(snippet.likeContainer)
                        (target as ActionListener).onClick(v)
                    }
                }
            }
        }
    }
}
