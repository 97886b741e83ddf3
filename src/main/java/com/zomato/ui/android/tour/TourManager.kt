/*
 * Holds a weak Activity reference, created empty so it yields null, and a LinkedList of TourStep
 * created on first access.
 */
package com.zomato.ui.android.tour

import android.app.Activity
import com.zomato.ui.android.tour.models.TourStep
import java.lang.ref.WeakReference
import java.util.LinkedList

class TourManager {
    private val activityRef: WeakReference<Activity> = WeakReference<Activity>(null)

    private val list: LinkedList<TourStep> by lazy { LinkedList() }
}
