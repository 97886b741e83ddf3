package com.application.zomato.eduikit.base.hlvh

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.CornerRadiusAwareData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * Tells the SnippetHelper decoration of a horizontal list what to paint behind each item: the
 * item's own solid colour, else its gradient, rounded by the item's corner radius. The adapter is
 * read through the lambda on every call, so a replaced adapter is followed. [topSpacing] is the
 * extra spacing the list keeps above every item (the same value getSpacingDecoration adds); it is
 * reported as the item's offset.
 */
class HorizontalBgDecorator(
    private val topSpacing: Int,
    private val recyclerView: RecyclerView,
    private val adapter: () -> UniversalAdapter,
) : SnippetHelper.DecorationProvider {

    private fun itemAt(position: Int): UniversalRvData? = adapter().getItemAt(position)

    // Colours that do not resolve paint nothing, leaving the gradient (if any) to be drawn.
    override fun getBackgroundColor2(position: Int): Int? =
        (itemAt(position) as? BackgroundColorHolder)?.bgColor?.let {
            ViewUtils2.resolveColor(recyclerView.context, it)
        }

    override fun getGradientData(position: Int): GradientDataItem? =
        (itemAt(position) as? GradientDataItem)?.takeIf { it.gradientColorData != null }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? =
        (itemAt(position) as? CornerRadiusAwareData)?.cornerRadiusData

    // One radius rounds both ends; the corner flags of the data pick which corners use it.
    override fun getTopCornerRadius(position: Int): Float? = getCornerRadiusData(position)?.cornerRadius

    override fun getBottomCornerRadius(position: Int): Float? = getCornerRadiusData(position)?.cornerRadius

    override fun getOffset(position: Int): Int? = topSpacing
}
