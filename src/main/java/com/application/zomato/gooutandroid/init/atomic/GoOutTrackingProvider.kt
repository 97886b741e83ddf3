package com.application.zomato.gooutandroid.init.atomic

// The app's UI-kit tracker under the name some callers use; there is one tracker object.
typealias GoOutTrackingProvider = UIKitDataTrackerProviderImpl
