package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * Marks list data that lays itself out through the recycler helpers (span and spacing configs).
 */
interface RvDataHelper
