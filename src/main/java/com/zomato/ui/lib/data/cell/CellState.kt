package com.zomato.ui.lib.data.cell

/**
 * The state a cell is drawn in; each picks one of ZCellData's styles (unselectedStateUI,
 * selectedStateUI, disabledStateUI).
 */
sealed class CellState {
    object DefaultState : CellState()

    object SelectedState : CellState()

    object DisabledState : CellState()
}
