package com.application.zomato.eduikit.base.lifecycle

// What the snippet interaction hands over for a view that follows a lifecycle is a
// LifecycleCallbackData; it names it this way.
typealias LifecycleHolder = LifecycleCallbackData
