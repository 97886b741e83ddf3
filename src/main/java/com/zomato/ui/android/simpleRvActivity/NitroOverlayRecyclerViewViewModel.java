/*
 * Base view model for a recycler screen with an overlay. It builds its adapter lazily from
 * createAdapter and uses a LinearLayoutManager. It also holds two overlay configurations. The one
 * in overlayLiveData is what getOverlayData returns, and its refresh click calls refresh, which is
 * empty here. After onDestroy, getOverlayData must not be called, because overlayLiveData is then
 * null.
 */
package com.zomato.ui.android.simpleRvActivity;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.overlay.NitroOverlayData;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.mediakit.photos.album.PhotoAlbumsAdapter;
import com.zomato.ui.atomiclib.data.interfaces.ActionListener;
import com.zomato.ui.atomiclib.utils.rv.mvvm.RecyclerViewAdapter;
import com.zomato.ui.atomiclib.utils.viewmodel.RecyclerViewViewModel;

public abstract class NitroOverlayRecyclerViewViewModel<ADAPTER_TYPE extends RecyclerViewAdapter> extends RecyclerViewViewModel implements RecyclerViewModelContract {
    public ADAPTER_TYPE adapter;
    public MutableLiveData<NitroOverlayData> overlayLiveData = new MutableLiveData();
    public NitroOverlayData progressOverlayData;

    public abstract PhotoAlbumsAdapter createAdapter();

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        recyclerView.getItemDecorationCount();
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final RecyclerView.OnScrollListener getScrollListener() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public final NitroOverlayData getOverlayData() {
        return this.overlayLiveData.getValue();
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        if (this.adapter == null) {
            // Created on the first call and reused afterwards; the result of createAdapter is cast
            // to ADAPTER_TYPE without a check.
            this.adapter = (ADAPTER_TYPE) createAdapter();
        }
        return this.adapter;
    }

    @Override
    public final void onDestroy() {
        // Clears the adapter, so a later getAdapter call would create a new one through
        // createAdapter.
        this.adapter = null;
        this.overlayLiveData = null;
        this.progressOverlayData = null;
        super.onDestroy();
    }

    public NitroOverlayRecyclerViewViewModel() {
        NitroOverlayData nitroOverlayData = new NitroOverlayData();
        nitroOverlayData.setOverlayType(0);
        nitroOverlayData.setSizeType(1);
        nitroOverlayData.setProgressBarType(1);
        nitroOverlayData.setBackgroundColor(ResourceUtils.getThemeColor(R.attr.color_background_primary));
        // A refresh tap in the overlay calls this view model's refresh, which is final and empty
        // here.
        nitroOverlayData.setNcvRefreshClickListener(new ActionListener() {
            @Override
            public final void onClick(View view) {
                NitroOverlayRecyclerViewViewModel.this.refresh();
            }
        });
        // This first configuration is the value that getOverlayData returns.
        this.overlayLiveData.setValue(nitroOverlayData);
        // A second configuration with its own size and progress bar types; unlike the first, it is
        // not placed in overlayLiveData.
        this.progressOverlayData = new NitroOverlayData();
        this.progressOverlayData.setSizeType(2);
        this.progressOverlayData.setProgressBarType(0);
    }
}
