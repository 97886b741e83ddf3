package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that holds the action run when it is tapped.
 */
interface ClickActionHolder : ClickActionProvider
