package com.zomato.dining.zomatoPayV3

// The cart's retry overlays name their actions by these names: a failed load refreshes the cart,
// a failed refresh retries through the view model.
internal typealias LoadCartRetryAction = LoadCartRefreshAction

typealias RefreshCartRetryAction = RefreshCartCallRetry
