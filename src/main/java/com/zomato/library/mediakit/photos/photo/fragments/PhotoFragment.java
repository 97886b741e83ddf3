/*
 * Shows one photo album as a three-column grid with endless loading. onCreateView runs first: it
 * builds the PhotoFragmentData from the "photo_fragment_data" album and the other bundle
 * arguments, and seeds the loaded count. onActivityCreated then wires everything that data feeds.
 * It builds the initial rows, creates the adapter with the header count, and attaches the endless
 * scroll listener and the span lookup. The data object holds a back-reference to this fragment,
 * which the callback uses to reach the adapter.
 */
package com.zomato.library.mediakit.photos.photo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.application.zomato.gooutandroid.profile.support.FnfInteractionListener;
import com.zomato.android.zcommons.baseClasses.BaseFragment;
import com.zomato.library.mediakit.photos.photo.PhotoConstants;
import com.zomato.library.mediakit.photos.photo.recyclerview.PhotoAdapter;
import com.zomato.ui.android.emptyStates.OverlayViewHolder;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.ui.atomiclib.utils.rv.ScrollListenerWrapper;
import com.zomato.zdatakit.restaurantModals.PhotoAlbum;

import java.util.ArrayList;

public class PhotoFragment extends BaseFragment {
    public PhotoFragmentData fragmentData;
    public PhotoFragmentViews views;
    public PhotoAdapter adapter;
    public FragmentActivity activity;
    // Read by PhotoClickListener; nothing in the tree assigns it, so a photo click fails there.
    public com.zomato.library.mediakit.photos.photo.PhotoListPresenter presenter;
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored so the callback can show toasts and check the network against it.
        activity = getActivity();
        View view = getView();
        PhotoFragmentViews views = new PhotoFragmentViews();
        views.recyclerView = (RecyclerView) view.findViewById(R.id.photo_recylerview);
        View viewStub = view.findViewById(R.id.overlay_viewholder);
        // The overlay holder is built on the stub, and no reference to it is kept.
        new OverlayViewHolder(viewStub);
        this.views = views;
        GridLayoutManager layoutManager = new GridLayoutManager(activity,3);
        // Passing true fills headerCount, so this must run before the adapter is constructed with
        // that count.
        ArrayList<CustomRecyclerViewData> items = fragmentData.buildItems(true);
        adapter = new PhotoAdapter(items, fragmentData.headerCount);
        // The listener is assigned before setAdapter, so it is already set when the first rows
        // bind.
        adapter.clickListener = new FnfInteractionListener(this);
        views.recyclerView.setLayoutManager(layoutManager);
        views.recyclerView.setAdapter(adapter);
        PhotoEndlessScrollListener scrollListener = new PhotoEndlessScrollListener(this, layoutManager);
        views.recyclerView.addOnScrollListener(new ScrollListenerWrapper(false, true, scrollListener));
        // The lookup reads this.adapter, which is assigned above, before the layout asks for span
        // sizes.
        PhotoSpanSizeLookup sizeLookup = new PhotoSpanSizeLookup(this);
        layoutManager.setSpanSizeLookup(sizeLookup);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data is built here because onActivityCreated, which runs later, reads fragmentData.
        View view = inflater.inflate(R.layout.fragment_photo, container, false);
        PhotoFragmentData data = new PhotoFragmentData();
        data.fragment = this;
        data.loadedCount = 0;
        fragmentData = data;
        Bundle bundle = getArguments();
        // Without arguments or an album, photos stays null and totalPhotoCount stays 0. buildItems
        // then returns no rows, and the scroll listener never loads.
        if (bundle != null) {
            PhotoAlbum album = (PhotoAlbum) bundle.getSerializable("photo_fragment_data");
            if (album != null) {
                data.albumName = album.getName();
                data.photos = album.getPhotos();
                data.categoryId = album.getId();
                data.totalPhotoCount = bundle.getInt("total_photo_count");
                data.resId = bundle.getInt("res_id");
                bundle.getString("res_name");
                bundle.getString("res_locality_verbose");
                bundle.getString("res_thumb_image");
                data.source = (PhotoConstants.Source) bundle.getSerializable("photo_fragment_source");
                bundle.getString("photo_type", "");
                // Seeding loadedCount with the initial photos sets the first page offset. An album
                // with 24 photos out of 60 makes the first request start at offset 24.
                if (data.photos != null) {
                    if (data.loadedPhotos == null) {
                        data.loadedPhotos = new ArrayList<>();
                    }
                    data.loadedPhotos.addAll(data.photos);
                    int count = data.photos.size();
                    data.loadedCount += count;
                }
            }
        }

        return view;
    }
}
