package com.application.edition.commons.contacts

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Activity-scoped helper for screens that work with the phone's contacts; the activity component
 * builds one per activity and hands it to every activity it injects. The activity is held weakly
 * so the helper never outlives it.
 */
class ContactsHelper @Inject constructor(activity: FragmentActivity) {
    val activityRef: WeakReference<FragmentActivity> = WeakReference(activity)
}
