package com.zomato.ui.atomiclib.uitracking

/**
 * Data that carries its own tracking, under the name some views cast to.
 */
typealias TrackingDataProvider = UiTrackingData
