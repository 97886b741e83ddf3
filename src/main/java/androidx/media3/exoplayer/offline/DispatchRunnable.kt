package androidx.media3.exoplayer.offline

import androidx.core.view.ViewCompat
import com.zomato.android.zcommons.faq.views.GenericFaqToolbar
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ItemAnimatorVpaListener
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.CenterImageCarouselData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Each kind casts target and payload to a different type, so kind and argument types must be
 * paired correctly by the caller.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 is media3's own download-service step and kind 1 Firebase messaging's own intent step, merged
            // here by the shrinker. Their jars run their own copies, and nothing in the app builds these kinds.
            0, 1 -> Unit

            2 -> {
                (target as GenericFaqToolbar).timelineProgressStepper.setData(payload as ZTimelineProgressStepperData)
            }

            3 -> {
                val ZBaseItemAnimatorMoveth = target as ZBaseItemAnimator
                val list = payload as ArrayList<ZBaseItemAnimator.MoveInfo>
                // The animator no longer keeps a list of pending batches (it starts them in runPendingAnimations);
                // clearing the batch after the loop keeps a repeated run from animating it twice.
                run {
                    for (ZBaseItemAnimatorMovei in list) {
                        val holder = ZBaseItemAnimatorMovei.holder
                        val ccompanion2Ref = holder.itemView
                        val animateX = ZBaseItemAnimatorMovei.toX - ZBaseItemAnimatorMovei.fromX
                        val animateY = ZBaseItemAnimatorMovei.toY - ZBaseItemAnimatorMovei.fromY
                        // Only axes that actually moved are animated back to zero translation,
                        // leaving the other axis untouched.
                        if (animateX != 0) {
                            ViewCompat.animate(ccompanion2Ref).translationX(0.0f)
                        }
                        if (animateY != 0) {
                            ViewCompat.animate(ccompanion2Ref).translationY(0.0f)
                        }
                        // The holder is registered as running before the animation starts, so the
                        // listener can remove it when it ends or is cancelled.
                        ZBaseItemAnimatorMoveth.moveAnimations.add(holder)
                        val compatMoveiViews = ViewCompat.animate(ccompanion2Ref)
                        // For example, a move duration of 250 gives a 250 ms animation for every
                        // item in this batch.
                        val animationdurationZBaseItemAnimatorMovei = (ZBaseItemAnimatorMoveth.getMoveDuration2(holder))
                        compatMoveiViews.setDuration(animationdurationZBaseItemAnimatorMovei)
                        val tInterface = ItemAnimatorVpaListener(ZBaseItemAnimatorMoveth, holder, animateX, animateY, compatMoveiViews)
                        compatMoveiViews.setListener(tInterface)
                        compatMoveiViews.start()
                    }
                    // Clearing after the loop keeps the list empty, so a later run cannot replay
                    // these moves.
                    list.clear()
                }
            }

            4 -> {
                (target as MastHeadBaseVH<*>).trackCarouselImpressions(payload as CenterImageCarouselData)
            }

            else -> {
                // The v2 type-74 snippet's top-image load (ImageTextSnippetType74View.setData) is now posted as the
                // view's own lambda into its private Glide target; nothing in the tree builds this kind.
                Unit
            }
        }
    }

}
