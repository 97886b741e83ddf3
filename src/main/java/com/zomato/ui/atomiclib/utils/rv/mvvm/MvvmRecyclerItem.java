package com.zomato.ui.atomiclib.utils.rv.mvvm;

/**
 * An item of a RecyclerViewAdapter; getType() is its view type. A Java interface, so implementers
 * override getType() and readers may still write `item.type`.
 */
public interface MvvmRecyclerItem {
    int getType();
}
