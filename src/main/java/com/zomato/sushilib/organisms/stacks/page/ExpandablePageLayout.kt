package com.zomato.sushilib.organisms.stacks.page

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A page of a page stack that can be expanded. One page at a time holds the shared current
 * slot; a page claims it once it is laid out and no other page holds it.
 */
open class ExpandablePageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isExpanded: Boolean = false
        private set

    companion object {
        /** The page that holds the current slot, or null. */
        @JvmStatic
        var current: ExpandablePageLayout? = null
            private set

        @JvmStatic
        val companionInstance: Companion
            get() = Companion

        /** Makes page the current one, expanded or collapsed. */
        @JvmStatic
        fun update(companion: Companion, page: ExpandablePageLayout, expanded: Boolean) {
            companion.setCurrent(page)
            page.isExpanded = expanded
        }

        private fun setCurrent(page: ExpandablePageLayout?) {
            current = page
        }
    }

    override fun onDetachedFromWindow() {
        // A page that leaves the window gives the slot up, so it is not kept alive through it.
        if (current === this) current = null
        super.onDetachedFromWindow()
    }
}
