package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * Marks list items that the recycler helpers size and space like RvDataHelper data.
 */
interface RvItemHelper : RvDataHelper
