package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Plain holder of server tracking lists, for data that carries tracking but is no snippet (popups,
 * search and checkbox events, page events).
 */
open class EdBaseTrackingData : BaseTrackingData()
