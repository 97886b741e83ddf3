package com.zomato.dining.maps.data

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The header shown above the dining map. Its tracking data is sent when the header is tapped,
 * before the maps page handles the header action.
 */
class DiningMapHeaderData : BaseTrackingData(), Serializable
