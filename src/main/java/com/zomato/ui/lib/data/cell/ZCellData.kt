/*
 * Describes one selectable cell in a recycler list: its optional content, a group id, a width, its
 * current state and three style sets, one per state. Every field but the two constructor values is
 * a mutable var, so a caller can change the state or restyle the cell after it is built.
 */
package com.zomato.ui.lib.data.cell

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

open class ZCellData(
    val cellData: CellData?,
    val cellGroupID: String? = null
) : BaseSnippetData(), UniversalRvData, LayoutConfigProvider, SpanLayoutConfigAware {

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    override var spanLayoutConfig: SpanLayoutConfig? = null

    /**
     * This is a dimension resource id, not a pixel count, so it must be resolved through resources
     * first.
     */
    var width: Int = R.dimen.cell_width
    var state: CellState = CellState.DefaultState
    var disableSelectAnimation: Boolean = false
    /**
     * Each style holds resource ids for the color and dimension values. The exception is
     * textColor, which is built from a color name and shade pair.
     */
    var unselectedStateUI = CellUI(
        R.color.sushi_grey_300,
        R.dimen.dimen_point_five,
        R.color.sushi_white,
        ZColorData.fromColorData(ColorData("black", "100")),
        R.dimen.corner_radius_base
    )
    var selectedStateUI = CellUI(
        R.color.sushi_red_500,
        R.dimen.dimen_point_five,
        R.color.sushi_red_500,
        ZColorData.fromColorData(ColorData("white", "100")),
        R.dimen.corner_radius_base
    )
    var disabledStateUI = CellUI(
        R.color.sushi_grey_300,
        R.dimen.dimen_point_five,
        R.color.sushi_grey_200,
        ZColorData.fromColorData(ColorData("black", "100")),
        R.dimen.corner_radius_base
    )
    override var layoutConfigData: LayoutConfigData = LayoutConfigData()

    /** Visual style of a cell for one of its states. */
    data class CellUI(
        val strokeColor: Int,
        val strokeWidth: Int,
        val bgColor: Int,
        val textColor: ZColorData,
        val cornerRadius: Int
    )

    /**
     * This empty companion exists so that companion extension functions can be declared on
     * ZCellData.
     */
    companion object
}
