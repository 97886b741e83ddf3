package com.zomato.ui.atomiclib.data.interfaces

/**
 * Items that remember the id of the snippet that holds them.
 */
interface ParentIdProvider : ParentIdHolder
