package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that knows the height (px) its view should take, e.g. the first page of a gallery, whose
 * height the pager takes.
 */
interface HeightProvider {
    val height: Int?
}
