package com.application.zomato.gooutandroid.init.atomic

/** Where the stories' click listeners find the app's tracker. */
object UiTrackingProviderHolder {
    val trackingListener: UIKitDataTrackerProviderImpl
        get() = UIKitDataTrackerProviderImpl
}
