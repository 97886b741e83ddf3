/*
 * Maps a vote of 1 to down, 5 to up and anything else, null included, to neutral. It then sends
 * the result as var5 with view tracking, but only when trackingData and v.a are non-null.
 */
package com.zomato.reviewsFeed.feedback.helpers

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

object ReviewVoteTracker {

	fun trackVoteEvent(trackingData: UiTrackingData?, vote: Int?) {
		val voteText = when (vote) {
			1 -> "down"
			5 -> "up"
			else -> "neutral"
		}
		val render = mapOf("var5" to voteText)
		trackingData?.run {
			if (v.a != null) {
				UIKitDataTrackerProviderImpl.trackViewWithDefaults(
					this,
					extraEventTrackingData = render
				)
			}
		}
	}
}
