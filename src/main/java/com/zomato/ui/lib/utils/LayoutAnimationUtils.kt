package com.zomato.ui.lib.utils

import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.recyclerview.widget.RecyclerView

/** Item entry animations for a list, from a layoutAnimation resource. */
object LayoutAnimationUtils {

    /** Sets the animation so the list's items animate in when they are first laid out. */
    @JvmStatic
    fun setLayoutAnimation(@AnimRes animationRes: Int, recyclerView: RecyclerView?) {
        recyclerView ?: return
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(recyclerView.context, animationRes)
    }

    /** Sets the animation and plays it now over the items already shown. */
    @JvmStatic
    fun runLayoutAnimation(@AnimRes animationRes: Int, recyclerView: RecyclerView?) {
        recyclerView ?: return
        setLayoutAnimation(animationRes, recyclerView)
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }
}
