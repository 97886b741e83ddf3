package com.zomato.android.zcommons.filters.interfaces

/** The filter sheet that opened a scheduling sheet, for it to report back to. */
interface FilterSchedulingListener
