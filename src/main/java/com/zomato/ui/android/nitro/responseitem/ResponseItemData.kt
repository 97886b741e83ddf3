package com.zomato.ui.android.nitro.responseitem

/** The item a response row is bound to; [ResponseItemVM] only needs it to be present. */
open class ResponseItemData
