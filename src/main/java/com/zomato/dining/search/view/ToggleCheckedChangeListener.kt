package com.zomato.dining.search.view

import android.widget.CompoundButton

/**
 * What the gold toggle notifies when it is switched: the page's plain checked-change listener
 * (GoldToggleCheckListener), possibly after a delay.
 */
typealias ToggleCheckedChangeListener = CompoundButton.OnCheckedChangeListener
