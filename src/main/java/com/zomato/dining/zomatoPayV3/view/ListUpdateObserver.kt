package com.zomato.dining.zomatoPayV3.view

// The promo sheet's options list observer: ViewUpdateObserver's list kind (any kind past 3)
// submits the list to a MultipleEligibleAdapter target.
typealias ListUpdateObserver = ViewUpdateObserver
