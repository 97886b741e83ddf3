/*
 * Handles observed values by actionId. Branches 0 to 6 treat target as a one-argument function and
 * call it with the value. Any other id shows an animated snippet on a payment status fragment.
 * Non-null data makes the container visible, fills and sizes the animation, and schedules
 * ZStoriesRunnable kind 1 on the container after the data's duration. Null data hides the
 * container.
 */
package com.zomato.android.zcommons.zStories

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1.ZAnimatedSnippetDataType1

class ZStoriesObserver(private val target: Any?,
                       private val actionId: Int) : Observer2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(arg1: Any?) {
        when(actionId) {
            // A target that is not a one-argument function throws ClassCastException at this cast.
            0 -> {
                (target as (Any?) -> Unit).invoke(arg1)
            }
            1 -> {
                (target as (Any?) -> Unit).invoke(arg1)
            }
            2 -> {
                (target as (Any?) -> Unit).invoke(arg1)
            }
            3 -> {
                (target as (Any?) -> Unit).invoke(arg1)
            }
            4 -> {
                (target as (Any?) -> Unit).invoke(arg1)
            }
            5 -> {
                (target as (Any?) -> Unit).invoke(arg1)
            }
            6 -> {
                (target as (Any?) -> Unit).invoke(arg1)
            }
            else -> {
                val data = arg1 as ZAnimatedSnippetDataType1?
                val fragment = target as ZPayDiningStatusFragment
                fragment.apply {
                    if(data != null) {
                        animatedViewContainer?.visibility = View.VISIBLE
                        animatedView?.setData(data)
                        animatedViewContainer?.apply {
                            data.bgColor?.let {
                                // The background color is resolved against the container's
                                // context, with transparent as the fallback.
                                setBackgroundColor(it.getColor(context, ContextCompat.getColor(context, android.R.color.transparent)))
                            }
                        }
                        animatedView?.apply {
                            // Width and height come from dp strings. For example, "120" becomes
                            // dpToPx(120), while a missing or non-numeric value such as "abc"
                            // falls back to the size_200 dimension.
                            val width = data.animatedImage?.animationData?.width?.toIntOrNull()?.let {
                                ViewUtils2.dpToPx(it)
                            } ?: ResourceUtils.getDimenPx(R.dimen.size_200)
                            val height = data.animatedImage?.animationData?.height?.toIntOrNull()?.let {
                                ViewUtils2.dpToPx(it)
                            } ?: ResourceUtils.getDimenPx(R.dimen.size_200)
                            // New LinearLayout params replace any earlier size on the Lottie view.
                            binding.lottieAnimationView.layoutParams = LinearLayout.LayoutParams(width, height)
                        }
                        // A null duration gives a delay of 0, so the runnable runs on the next
                        // pass of the message queue.
                        val posted = animatedViewContainer?.let { v ->
                            v.postDelayed(ZStoriesRunnable(1, fragment, v), data.duration?.toLong() ?: 0L)
                        }
                        // posted is non-null whenever the container exists, whatever postDelayed
                        // returns, so the method returns here. The hide step below is reached only
                        // for null data or a null container.
                        if (posted != null) return
                    }
                    animatedViewContainer?.visibility = View.GONE
                }
            }
        }

    }
}
