package com.zomato.commons.network.retrofit

import android.animation.ObjectAnimator
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import retrofit2.Call

// kind 0 delivers a failure to the call's callback; any other kind restarts the snippet's animators
@Suppress("UNCHECKED_CAST")
class DispatchRunnable(@JvmField val owner: Any, @JvmField val first: Cloneable, @JvmField val second: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when(kind){
            0 -> {
                val callBackCall = owner as ExecutorCallbackCall<Any?>
                val call = first as Call<Any?>
                val t = second as Throwable
                callBackCall.callback.onFailure(call, t)
            }
            else -> {
                val viewHolder = owner as ZV2ImageTextSnippetType44
                val shakeAnimator: ObjectAnimator = first as ObjectAnimator
                val firstBounceAnimator: ObjectAnimator = second as ObjectAnimator
                if(viewHolder.animatedView?.isAttachedToWindow == true){
                    shakeAnimator.start()
                    firstBounceAnimator.start()
                }
            }
        }
    }
}
