package com.zomato.ui.atomiclib.utils.rv

// Renderers call this as a function of the cell as well as on it.
fun inflateDefault(cell: AsyncCell) = AsyncCell.inflateDefault(cell)
