/*
 * Binds a RestaurantTimingViewModel's timing object to two text views: the first shows the timing
 * text and the second shows the days. setVm and onFieldChange set bit 1 in dirtyFlags, and
 * invalidateAll sets bit 2. Each of these then calls requestRebind, which later runs
 * executeBindings against the current view model. executeBindings reads and clears the flags under
 * the lock, so a change that arrives during a bind is kept for the next one. The constructor maps
 * three tagged views: index 0 is the root layout, index 2 the first text view and index 1 the
 * second.
 */
package com.zomato.restaurantkit.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.RestaurantTimingViewModel
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

open class RestaurantTimingBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : TwoTextViewBinding(bindingComponent, view, os[2] as ZTextView, os[1] as ZTextView) {
    /**
     * Bit 1 means the view model or one of its properties changed, and bit 2 means a full rebind.
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first bind.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null),
    )

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are replaced by the full-rebind bit,
            // which executeBindings treats the same as bit 1.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> {
            // The nullable cast accepts null but throws if an object of another type is passed.
            variable as RestaurantTimingViewModel?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                true
            } else {
                false
            }
        }
        else -> false
    }

    // 65 is the view-model variable (the id setVm notifies); other variables are not handled.
    override fun setVariable(variableId: Int, value: Any?): Boolean = if (variableId == 65) setVm(value) else false

    fun setVm(vm: Any?): Boolean {
        // Registering before assigning makes property changes on the new view model trigger onFieldChange and
        // drop the listener on the old one.
        updateRegistration(0, vm as RestaurantTimingViewModel?)
        viewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(65)
        requestRebind()
        // This always reports the variable as handled, even for a null view model.
        return true
    }

    override fun executeBindings() {
        var j: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val restaurantTimingViewModel = viewModel
        var zTextData: ZTextData? = null
        var zTextData2: ZTextData? = null
        var visibility = View.VISIBLE
        var visibility2 = View.VISIBLE
        // Mask 3 covers bits 1 and 2, so this block runs after setVm, a property change or
        // invalidateAll; with neither bit set, no view is touched.
        if (j and 3L != 0L) {
            var i2 = 0
            var i = 0
            if (restaurantTimingViewModel != null) {
                val timingObject = restaurantTimingViewModel.timingObject
                val daysData = timingObject?.daysData
                // The days line prefers the structured daysData in black. It falls back to the
                // plain days string in blue only when that string is non-empty, and otherwise the
                // text is null.
                zTextData2 = if (daysData != null) {
                    ZTextData.Companion.create(
                        13,
                        daysData,
                        textColorResId = R.color.sushi_color_black,
                    )
                } else {
                    val days = timingObject?.days
                    if (!(days == null || days.length == 0)) {
                        ZTextData.Companion.create(
                            13,
                            text = timingObject?.days,
                            textColorResId = R.color.sushi_blue_500,
                        )
                    } else {
                        null
                    }
                }
                val timingObject2 = restaurantTimingViewModel.timingObject
                val timingData = timingObject2?.timingData
                // The timing line follows the same order, timingData first and then a non-empty
                // timing string, both using the default text colour attribute.
                zTextData = if (timingData != null) {
                    ZTextData.Companion.create(
                        13,
                        timingData,
                        textColorAttr = R.attr.color_text_default,
                    )
                } else {
                    val timing = timingObject2?.timing
                    if (!(timing == null || timing.length == 0)) {
                        ZTextData.Companion.create(
                            13,
                            text = timingObject2?.timing,
                            textColorAttr = R.attr.color_text_default,
                        )
                    } else {
                        null
                    }
                }
                val timingObject3 = restaurantTimingViewModel.timingObject
                val timing2 = timingObject3?.timing
                // The view is visible when either source is present. For example, timing "" with
                // timingData null gives 0, so the first view goes GONE, while timing "9 AM" gives
                // 1.
                i2 = if ((timing2 == null || timing2.length == 0) && timingObject3?.timingData == null) {
                    0
                } else {
                    1
                }
                val timingObject4 = restaurantTimingViewModel.timingObject
                val days2 = timingObject4?.days
                i = if ((days2 == null || days2.length == 0) && timingObject4?.daysData == null) {
                    0
                } else {
                    1
                }
            }
            if (j and 3L != 0L) {
                j = j or (if (i2 != 0) 32L else 16L)
            }
            if (j and 3L != 0L) {
                j = j or (if (i != 0) 8L else 4L)
            }
            // A null view model leaves both flags 0, so both views are hidden.
            visibility = if (i2 != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            visibility2 = if (i != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (j and 3L != 0L) {
            firstTextView.visibility = visibility
            // Both views get their text together even if only one source changed, and a null
            // ZTextData is passed straight to setTextData.
            ViewModelBindings.setTextData(firstTextView, zTextData)
            ViewModelBindings.setTextData(secondTextView, zTextData2)
            secondTextView.visibility = visibility2
        }
    }

    init {
        // The tags that mapBindings used to find the views are cleared, the root is tagged with
        // this binding, and invalidateAll schedules the first bind.
        val constraintLayout = os[0] as ConstraintLayout
        constraintLayout.setTag(null)
        firstTextView.setTag(null)
        secondTextView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
