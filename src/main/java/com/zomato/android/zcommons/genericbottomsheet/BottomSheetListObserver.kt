/*
 * Applies a new list to a generic bottom sheet. It shows the recycler view, swaps the adapter
 * items and queues setup and scroll-idle hooks for when the view is ready. The entry animation
 * runs only when the list was empty before. An optional header Lottie is overlaid on the dialog's
 * coordinator, and the list is finally handed to the sheet.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.zomato.district.R
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class BottomSheetListObserver(
    private val sheet: BaseGenericBottomSheet,
) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val dataList = data as List<UniversalRvData>
        sheet.recyclerView.visibility = View.VISIBLE
        val adapter = sheet.adapter
        // The layout animation only runs when the list was empty before this update
        val isEmptyList = adapter?.items?.size == 0
        // The emptiness check is taken before this replacement, because read afterwards it would
        // reflect the new list. A null adapter leaves isEmptyList false.
        if (adapter != null) {
            adapter.replaceItems(dataList)
        }
        val rv = sheet.recyclerView
        if (rv != null) {
            ViewUtils2.whenReady(rv, layoutCallbackFor(sheet))
        }

        if (isEmptyList) {
            sheet.recyclerView.scheduleLayoutAnimation()
        }
        ViewUtils2.whenReady(sheet.recyclerView, scrollCallbackFor(sheet))

        val displayBottomSheetData = sheet.sheetData
        if (displayBottomSheetData?.headerLottie != null) {
            val rootView = sheet.dialog?.findViewById<CoordinatorLayout?>(R.id.coordinator)
            val lottieContext = sheet.dialog?.context
            val lottieAnimationView =
                if (sheet.dialog != null && lottieContext != null) {
                    ZLottieAnimationView(lottieContext)
                } else {
                    null
                }

            if (lottieAnimationView != null) {
                // The high Z keeps the animation drawn above its siblings even though it is
                // inserted at child index 0.
                lottieAnimationView.setZ(100f)
                lottieAnimationView.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Without the coordinator the view is never attached, bound or played.
                if (rootView != null) {
                    rootView.addView(lottieAnimationView, 0)
                    lottieAnimationView.bindAnimationData(sheet.sheetData?.headerLottie?.animationData)
                    lottieAnimationView.playAnimation()
                }
            }
        }

        sheet.submitItems(dataList)
    }
}

/** Once the new list is laid out, the sheet's ready hook runs (posted, see postDelayedSetup). */
private fun layoutCallbackFor(sheet: BaseGenericBottomSheet): () -> Unit = { sheet.postDelayedSetup() }

/**
 * Once laid out, the items fully on screen are reported as after a settled scroll.
 * GUESS: what the original callback did.
 */
private fun scrollCallbackFor(sheet: BaseGenericBottomSheet): () -> Unit = { sheet.onScrollIdle() }
