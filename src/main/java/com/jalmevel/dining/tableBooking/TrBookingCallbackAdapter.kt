package com.jalmevel.dining.tableBooking

import android.view.View
import androidx.arch.core.util.Function
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.ui.atomiclib.utils.ViewUtilsKt
import payments.zomato.paymentkit.cards.recachecard.CardCVVViewModel

/**
 * Shared callback object whose behaviour depends on the wrapped [target]: it finishes a
 * remote config activation, maps card CVV resources, uploads CCT log batches or applies
 * window insets to the table booking fragment.
 */
class TrBookingCallbackAdapter(@JvmField val target: Any?): OnApplyWindowInsetsListener,
    Continuation<Any?, Any?>, Function<Any?, Any?> {
    // The remote-config activation continuation is Firebase's own code, merged here by the shrinker. The
    // remote-config jar runs its own copy, and nothing in the app builds this class for it.
    override fun then(task: Task<Any?>): Any? = null

    /**
     * Maps a card resource by its status. On error the loading flag is cleared and
     * proceeding is enabled again.
     *
     * @param arg0 The card resource.
     * @return The resource itself, or null while it is loading.
     */
    override fun apply(arg0: Any?): Any? {
        val item = arg0 as Resource<*>
        val defaultValue = (target as CardCVVViewModel)
        // This when covers all three statuses and is used as a value, so adding a status without a
        // branch will not compile.
        return when (item.status) {
            Resource.Status.SUCCESS -> item

            Resource.Status.ERROR -> {
                defaultValue.loadingFlag.setValue(false)
                defaultValue.isProceedEnabled.setValue(true)
                item
            }

            // While loading, the mapped value is null and neither flag is changed.
            Resource.Status.LOADING -> null
        }
    }

    // The CCT log-upload role (a firestore/data-transport interface) is the library's own code, merged here by
    // the shrinker; the library runs its own copy and nothing in the app builds this class for it.

    /**
     * Handles applying insets to views when they change.
     *
     * @param v The view to apply insets to.
     * @param insets The insets to apply.
     * @return The unchanged insets.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val trBookingFragment: TrBookingFragment = target as EdTrBookingFragment
        val systemInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        ViewUtilsKt.setMarginsIfChanged(
            trBookingFragment.binding.headerContainer,
            0,
            systemInsets.top,
            0,
            0
        )
        ViewUtilsKt.setMarginsIfChanged(
            trBookingFragment.binding.toolbarContainer,
            0,
            systemInsets.top,
            0,
            0
        )
        // setPadding replaces all four sides, so left, top and right padding become 0.
        trBookingFragment.binding.bottomContainer.setPadding(
            0,
            0,
            0,
            systemInsets.bottom
        )
        // Example: with d at 48 px and size_100 resolving to 100 px, the bottom padding is 148 px.
        trBookingFragment.binding.recyclerView.setPadding(
            0,
            0,
            0,
            systemInsets.bottom + ResourceUtils.getDimensionPixelOffset2(R.dimen.size_100)
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
