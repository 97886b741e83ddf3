/*
 * Holds two nullable integers, height and horizontal margin, both defaulting to null.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

data class BottomSeparatorData(@JvmField val height: Int? = null, @JvmField val marginHorizontal: Int? = null)
