/*
 * Forwards a LiveData value either to a function target or to a dining search fragment. Kinds 0
 * through 3 behave identically and call the function. Any other kind resolves a background colour
 * and paints it across the fragment's toolbar, content, bottom, footer, search bar and status bar
 * views.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2

// Kinds 0 to 3 forward the value to a callback; any other kind updates the dining search background
class LiveDataDispatchObserver(
    private val target: Any,
    private val kind: Int,
) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as Function1<Any?, Unit>
                function.invoke(data)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as Function1<Any?, Unit>
                function.invoke(data)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as Function1<Any?, Unit>
                function.invoke(data)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as Function1<Any?, Unit>
                function.invoke(data)
            }

            else -> {
                val colorData = data as ColorData?
                target as DiningSearchV14Fragment
                // The colour resolves from colorData when a context exists. A null context and a
                // colour that fails to resolve both fall back to the primary background token.
                target.backgroundColor =
                    target.context
                        ?.let {
                            ViewUtils2.resolveColor(context = it, colorData = colorData)
                                ?: ViewUtils2.getColor(target.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                        }
                        ?: ViewUtils2.getColor(target.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                // The stored colour is read once per view, so all six views get the same value;
                // any null view is skipped.
                target.toolbarView?.setBackgroundColor(target.backgroundColor)
                target.contentContainer?.setBackgroundColor(target.backgroundColor)
                target.bottomView?.setBackgroundColor(target.backgroundColor)
                target.footerView?.setBackgroundColor(target.backgroundColor)
                target.searchBarView?.setBackgroundColor(target.backgroundColor)
                target.statusBarView?.setBackgroundColor(target.backgroundColor)
            }
        }
    }
}
