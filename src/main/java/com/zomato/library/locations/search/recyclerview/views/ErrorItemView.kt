package com.zomato.library.locations.search.recyclerview.views

// The location list's error row; the adapter names it by its role.
typealias ErrorItemView = LocationErrorItemView
