package com.zomato.ui.atomiclib.utils.rv.helper

/** Marks rows shown with the kit's default page indicator when placed in a pager. */
interface DefaultIndicatorProvider
