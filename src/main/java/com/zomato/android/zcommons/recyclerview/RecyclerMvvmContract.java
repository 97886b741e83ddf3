/*
 * Marker interface that adds no members to MvvmRecyclerItem.
 */
package com.zomato.android.zcommons.recyclerview;

import com.zomato.ui.atomiclib.utils.rv.mvvm.MvvmRecyclerItem;

public interface RecyclerMvvmContract extends MvvmRecyclerItem {}
