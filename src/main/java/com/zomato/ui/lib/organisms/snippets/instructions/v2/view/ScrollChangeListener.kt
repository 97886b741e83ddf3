package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.view.View

class ScrollChangeListener(val host: DeliveryInstructionsView) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Width by which the pill container exceeds the scroll view; 0 when either is missing
        val scrollWidth: Int = host.scrollView?.width?.let { scrollViewWidth ->
            host.instructionsContainer?.width?.minus(scrollViewWidth)
        } ?: 0
        // Example: scrollWidth 600 with 10 items gives 600 / 6.7 ≈ 89.55 px per pill. Then scrollX
        // 358 gives about 4 + 3.3 = 7.3.
        val scrolledPills = scrollX.div(scrollWidth.div((host.instructionData?.items?.size ?: 0) - 3.3f)).plus(3.3f)
        host.playPillAnimations(scrolledPills)
    }
}
