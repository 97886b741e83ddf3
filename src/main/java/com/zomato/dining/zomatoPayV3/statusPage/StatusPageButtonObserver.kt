package com.zomato.dining.zomatoPayV3.statusPage

// The wallet cart observes its bottom button under this name; StatusPageObserver's type 2 binds it.
typealias StatusPageButtonObserver = StatusPageObserver
