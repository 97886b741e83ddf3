package com.zomato.ui.atomiclib.atom

import android.view.Gravity
import android.widget.FrameLayout

class LoaderLayoutRunnable(ownerLoader: ZProgressLoader, loaderSize: Int) : Runnable {
    private val loader: ZProgressLoader = ownerLoader
    private val size: Int = loaderSize
    override fun run() {
        // Both arcs share the frame's middle and their pivots sit at their own centers.
        loader.outerArcView.layoutParams = FrameLayout.LayoutParams(size, size).apply { gravity = Gravity.CENTER }
        loader.outerArcView.pivotX = (size / 2).toFloat()
        loader.outerArcView.pivotY = (size / 2).toFloat()
        // The inner arc is three quarters of the outer one
        val partSize = 0.75 * size
        loader.innerArcView.layoutParams = FrameLayout.LayoutParams(partSize.toInt(), partSize.toInt()).apply { gravity = Gravity.CENTER }
        loader.innerArcView.pivotX = (partSize / 2).toFloat()
        loader.innerArcView.pivotY = (partSize / 2).toFloat()
    }
}
