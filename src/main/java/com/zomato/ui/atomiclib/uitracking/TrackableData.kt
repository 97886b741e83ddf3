package com.zomato.ui.atomiclib.uitracking

/**
 * Data whose taps and impressions are tracked: the kit's tracking data under the name some click
 * providers return it by.
 */
typealias TrackableData = UiTrackingData
