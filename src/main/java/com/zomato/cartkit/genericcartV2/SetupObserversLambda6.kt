/*
 * Drives the bottom input container. Non-null data hides the bottom sticky strip, shows the input
 * container, sets its toggle and title, and posts BottomInputRunnable. Null data hides the
 * container.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.button.ToggleButtonData
import kotlin.jvm.internal.Lambda

internal class SetupObserversLambda6(private val fragment: GenericCartFragment) :
    Lambda<Unit>(1), (GenericCartPageResponse.BottomInputContainerData?) -> Unit {

    override fun invoke(bottomInputData: GenericCartPageResponse.BottomInputContainerData?) {
        if (bottomInputData != null) {
            fragment.binding?.bottomStickyBinding?.root?.visibility = View.GONE
            fragment.binding?.bottomInputContainer?.visibility = View.VISIBLE
            val toggleBtnData: ToggleButtonData? = bottomInputData.toggleButtonData
            // The toggle's checked state changes only when toggle data is present; otherwise it
            // keeps its earlier state, while the control color is applied on every emission.
            if (toggleBtnData != null) {
                val selected = toggleBtnData.isSelected
                fragment.binding?.toggleSwitch?.setChecked(selected)
            }
            fragment.binding?.toggleSwitch?.setControlColor(ResourceUtils.getColor(fragment.context, R.color.sushi_green_500))
            val binding = fragment.binding
            if (binding != null) {
                ViewUtils2.setTextData(binding.bottomInputTitle, ZTextData.Companion.build(23, bottomInputData.titleData))
            }
            // Posting queues BottomInputRunnable to run on a later pass of the UI thread, after
            // the visibility and text changes above have been applied.
            fragment.binding?.bottomInputContainer?.post(BottomInputRunnable(fragment))
            return
        }
        fragment.binding?.bottomInputContainer?.visibility = View.GONE
    }
}
