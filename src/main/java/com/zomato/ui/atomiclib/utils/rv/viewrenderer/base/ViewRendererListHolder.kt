package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

/**
 * Handed to horizontal list holders by the screen that owns the list items of type [T].
 */
interface ViewRendererListHolder<T>
