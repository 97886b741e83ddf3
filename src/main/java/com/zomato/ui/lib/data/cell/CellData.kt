package com.zomato.ui.lib.data.cell

import java.io.Serializable

/**
 * The content of one selectable cell, held by ZCellData; its readers only pass it along, so it
 * declares nothing of its own.
 */
open class CellData : Serializable
