package com.zomato.ui.android.mvvm.recyclerview

/** Marks the listener a list's rows report their interactions to (usually the screen's view model). */
interface ItemInteractionListener
