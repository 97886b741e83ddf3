/*
 * Launches SelectionActivity for a result with the event's page data, using a slide-from-bottom
 * transition.
 */
package com.zomato.library.locations.search.ui

import android.content.Intent
import com.application.zomato.district.R
import com.zomato.library.locations.search.model.ImportAddressActivityEvent

class OpenSelectionPageAction(private val fragment: LocationSearchFragment): (ImportAddressActivityEvent) -> Unit {
  override fun invoke(event: ImportAddressActivityEvent) {
    // Same guard as the other actions: a detached fragment or a finishing or destroyed activity
    // means nothing is launched.
    val activity = if (fragment.isAdded) fragment.activity else null
    if (activity == null || activity.isFinishing || activity.isDestroyed) {
      return
    }
    val model = event.pageData
    val intent = Intent(activity, SelectionActivity::class.java)
    intent.putExtra("KEY_OPEN_SELECTION_PAGE_DATA", model)
    // The activity, not the fragment, starts the request, so the activity receives the result.
    activity.startActivityForResult(intent, SelectionActivity.SELECTION_REQUEST_CODE)
    // overridePendingTransition must come right after starting the activity to apply to that
    // transition.
    activity.overridePendingTransition(R.anim.location_slide_in_bottom, R.anim.location_slide_out_bottom)
  }
}
