package com.zomato.ui.atomiclib.data.overflowindicator

/**
 * The base of the pager indicators' dot providers, under the name the indicator view uses.
 */
typealias BaseIndicatorProvider = AeroBarClickListener
