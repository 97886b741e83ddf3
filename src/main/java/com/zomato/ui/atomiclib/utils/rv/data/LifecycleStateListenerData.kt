package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Marks list data whose row follows the screen's lifecycle (e.g. to pause media).
 */
interface LifecycleStateListenerData
