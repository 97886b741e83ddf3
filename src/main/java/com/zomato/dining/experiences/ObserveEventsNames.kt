package com.zomato.dining.experiences

// The experience page registers its observers under these names, in the order it observes its
// view model: items, header, bottom container, loader, overlay, page config.
internal typealias ObserveEvents1 = ObserveEventsLambda

internal typealias ObserveEvents2 = ExperiencePageHeaderObserver

typealias ObserveEvents3 = BottomContainerObserver

typealias ObserveEvents4 = LoadingObserver

typealias ObserveEvents5 = OverlayDataObserver

typealias ObserveEvents6 = PageUiConfigObserver
