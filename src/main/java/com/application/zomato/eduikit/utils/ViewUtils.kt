package com.application.zomato.eduikit.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import kotlin.jvm.internal.Lambda

suspend fun <T> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    log: Boolean = false,
    collector: suspend (T) -> Unit,
) {
    coroutineScope {
        // Collection pauses below minActiveState and restarts on return; collectLatest cancels a
        // still-running collector when a newer value arrives.
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collectLatest {
            collector(it)
        }
    }
}

/**
 * The screens' form: starts collecting in the owner's lifecycle scope, active while the owner is
 * at least STARTED, and returns the job.
 */
fun <T> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (T) -> Unit,
): Job = lifecycleOwner.lifecycleScope.launch {
    collectWithLifecycle(lifecycleOwner, Lifecycle.State.STARTED, collector = collector)
}

/**
 * The screens' LiveData-like form for flows: [observer] gets each value while the owner is at
 * least STARTED.
 */
fun <T> Flow<T>.observe(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit): Job =
    collectWithLifecycle(lifecycleOwner) { observer(it) }

/**
 * Sets [listener] on [view] so each click is first tracked with the data [trackingData] gives at
 * that moment (see TrackedClickListener).
 */
fun setClickTracking(listener: View.OnClickListener, view: View, trackingData: () -> UiTrackingData?) {
    // TrackedClickListener keeps the supplier as a serializable Lambda, which compiled lambdas
    // need not be, so it is handed one.
    val supplier = object : Lambda<UiTrackingData?>(0), () -> UiTrackingData? {
        override fun invoke(): UiTrackingData? = trackingData()
    }
    view.setOnClickListener(TrackedClickListener(listener, view, supplier))
}
