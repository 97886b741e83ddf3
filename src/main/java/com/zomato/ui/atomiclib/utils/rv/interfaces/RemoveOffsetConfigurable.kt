package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * Items whose default edge offset can be dropped by the snippet config; null leaves it undecided.
 */
interface RemoveOffsetConfigurable {

    var shouldRemoveOffset: Boolean?

}
