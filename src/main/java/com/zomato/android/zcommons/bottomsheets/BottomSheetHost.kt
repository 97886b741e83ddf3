package com.zomato.android.zcommons.bottomsheets

/** Marks an activity that hosts the generic bottom sheets (the sheets look their host up by it). */
interface BottomSheetHost
