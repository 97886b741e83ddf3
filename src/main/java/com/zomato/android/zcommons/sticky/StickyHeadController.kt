package com.zomato.android.zcommons.sticky

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Sticky header decoration for a [UniversalAdapter] list whose headers are told apart by the
 * class of their data (any of [headerClasses]) rather than by one view type.
 * [stickyType] names the kind of header pinned (e.g. "MIXED_PILLS").
 */
class StickyHeadController(
    container: StickyHeadContainer,
    val stickyType: String?,
    translationEnabled: Boolean,
    private val headerClasses: List<Class<*>>,
    reverseLayoutProvider: ReverseLayoutProvider?
) : StickyHeadersDecoration(container, -1, null, reverseLayoutProvider) {

    init {
        this.translationEnabled = translationEnabled
    }

    private fun isHeaderAt(position: Int): Boolean {
        val item = (adapter as? UniversalAdapter)?.getItemAt(position) ?: return false
        return headerClasses.any { it.isInstance(item) }
    }

    override fun isHeaderView(parent: RecyclerView, view: View?): Boolean {
        if (view == null) return false
        val position = parent.getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && isHeaderAt(position)
    }

    override fun findHeaderPosition(fromPosition: Int): Int {
        for (i in fromPosition downTo 0) {
            if (isHeaderAt(i)) return i
        }
        return -1
    }
}
