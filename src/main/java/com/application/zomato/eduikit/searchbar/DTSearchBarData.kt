/*
 * Settings DTSearchBar reads: whether back may show, a fallback hint, and rotating hints.
 */
package com.application.zomato.eduikit.searchbar

import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

class DTSearchBarData(
    val shouldShowBack: Boolean = true,
    val placeholder: String = "",
    val placeholderArray: List<ZTextData>? = null
) : Serializable
