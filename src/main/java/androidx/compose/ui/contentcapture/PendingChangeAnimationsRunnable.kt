package androidx.compose.ui.contentcapture

import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator

class PendingChangeAnimationsRunnable(

    val kind: Int,

    val target: Any,

    val argument: Any

) : Runnable {

    override fun run() {

        when (kind) {

            // Kind 0 is compose's own content-capture step and kind 1 the YouTube player library's own error
            // dispatch, merged here by the shrinker. Their jars run their own copies, and nothing in the app
            // builds these kinds.
            0, 1 -> Unit

            else -> {

                val itemAnimator = target as ZBaseItemAnimator

                val changeInfo = argument as ArrayList<ZBaseItemAnimator.ChangeInfo>

                // The animator no longer keeps a list of pending batches (it starts them in runPendingAnimations);
                // the batch is emptied after it is animated, so its entries are not animated again.
                changeInfo.forEach { info ->

                    itemAnimator.animateChangeImpl(info)

                }

                changeInfo.clear()

            }

        }

    }

}
