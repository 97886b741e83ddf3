/*
 * When item animations finish, asks the owning scheduler to post its scroll.
 */
package com.zomato.ui.atomiclib.utils

import androidx.recyclerview.widget.RecyclerView

class ItemAnimatorFinishListener(private val owner: SnapScrollScheduler) :
    RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

    override fun onAnimationsFinished() {
        owner.postScroll()
    }
}
