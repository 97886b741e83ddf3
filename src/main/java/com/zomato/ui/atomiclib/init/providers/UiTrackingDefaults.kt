package com.zomato.ui.atomiclib.init.providers

// For callers that import the tracking shortcuts by their own name.
typealias UiTrackingDefaults = UiTrackingListener.UiTrackingDefaults
