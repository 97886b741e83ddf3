package com.zomato.ui.atomiclib.utils.rv

// Inflates the cell's layout at once, with nothing to run after it.
fun AsyncCell.inflateDefault() = AsyncCell.inflateDefault(this)
