package com.zomato.android.zcommons.anim

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import java.lang.ref.WeakReference

/**
 * The cart screens' name for the pay-bill progress animation: the views under the names they pass,
 * the animating itself done by [DineActionAnimationHelper].
 */
class DineActionViews(
    weakBtnTitle: WeakReference<ZTextView>,
    weakBtnProgressBar: WeakReference<ZProgressBar>,
    weakBtnCancel: WeakReference<ZButton>,
    weakOrderSummaryButton: WeakReference<out View>,
    animationContainer: WeakReference<out View>
) {
    private val helper = DineActionAnimationHelper(
        weakBtnTitle,
        weakBtnProgressBar,
        weakBtnCancel,
        WeakReference(weakOrderSummaryButton.get()),
        WeakReference(animationContainer.get())
    )

    /** Shows the progress container and runs the bar from the data's start to its end. */
    fun bind(data: DineActionProgressData) = helper.startAnimation(data)

    fun updateProgress(data: DineActionProgressData) = helper.startAnimation(data)

    fun animateBottomButtonAndPlaceOrderContainer(visible: Boolean, animationEndLambda: () -> Unit = {}) =
        helper.animateBottomButtonAndPlaceOrderContainer(visible, animationEndLambda)
}
