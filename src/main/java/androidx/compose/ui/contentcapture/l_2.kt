package androidx.compose.ui.contentcapture

import android.util.LongSparseArray
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e_2
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator

class l_2(

    val kind: Int,

    val target: Any,

    val argument: Any

) : Runnable {

    override fun run() {

        when (kind) {

            0 -> {

                AndroidContentCaptureManager.a_2.a(target as AndroidContentCaptureManager, argument as LongSparseArray<*>)

            }

            1 -> {

                val player = target as e_2

                val error = argument as PlayerConstants.PlayerError

                player.a.getListeners().forEach { listener ->

                    listener.j(player.a.getInstance(), error)

                }

            }

            else -> {

                val itemAnimator = target as ZBaseItemAnimator

                val changeInfo = argument as ArrayList<ZBaseItemAnimator.ChangeInfo>

                // remove() is true only while this batch is still pending, so each batch animates
                // at most once.
                if (itemAnimator.changesList.remove(changeInfo)) {

                    changeInfo.forEach { info ->

                        itemAnimator.animateChangeImpl(info)

                    }

                    // The batch is emptied after it is animated, so its entries are not animated
                    // again.
                    changeInfo.clear()

                }

            }

        }

    }

}
