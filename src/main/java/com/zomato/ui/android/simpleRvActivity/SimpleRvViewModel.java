package com.zomato.ui.android.simpleRvActivity;

import com.zomato.ui.atomiclib.utils.rv.mvvm.RecyclerViewAdapter;

/**
 * View model of the simple list screen (SimpleRvDataBinding): one recycler view with the loading
 * and error overlay above it.
 */
public abstract class SimpleRvViewModel<ADAPTER_TYPE extends RecyclerViewAdapter> extends NitroOverlayRecyclerViewViewModel<ADAPTER_TYPE> {
}
