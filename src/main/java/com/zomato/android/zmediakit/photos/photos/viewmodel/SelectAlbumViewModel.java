/*
 * Drives the album picker list. The constructor creates a SelectAlbumAdapter, registers with the
 * AlbumRepository that getInstance returns for the media type, and starts a load. The repository
 * then calls update. On codes 1 or 2, update turns each Album into an AlbumItem and replaces the
 * adapter's items in the map's iteration order. onDestroy undoes this wiring, so later repository
 * notifications no longer reach this instance, and the listener and item listener are released.
 */
package com.zomato.android.zmediakit.photos.photos.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.zmediakit.photos.photos.adapter.SelectAlbumAdapter;
import com.zomato.android.zmediakit.photos.photos.model.Album;
import com.zomato.android.zmediakit.photos.photos.model.AlbumItem;
import com.zomato.android.zmediakit.photos.photos.model.AlbumRepository;
import com.zomato.android.zmediakit.photos.photos.model.MediaType;
import com.zomato.android.zmediakit.photos.photos.view.SelectAlbumActivity;
import com.zomato.ui.atomiclib.utils.viewmodel.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Observable;
import java.util.Observer;

public class SelectAlbumViewModel extends RecyclerViewViewModel implements Observer {
    public final SelectAlbumAdapter adapter;
    /**
     * Not final, because onDestroy sets it to null.
     */
    public SelectAlbumActivity.SelectAlbumListener listener;
    public final AlbumRepository albumRepository;

    public SelectAlbumViewModel(Context context, SelectAlbumActivity.SelectAlbumListener listener, MediaType mediaType) {
        this.listener = listener;
        SelectAlbumAdapter selectAlbumAdapter = new SelectAlbumAdapter();
        this.adapter = selectAlbumAdapter;
        // The item listener holds this view model, and onDestroy clears the adapter's reference to
        // it.
        selectAlbumAdapter.itemListener = new AlbumItemListener(this);
        AlbumRepository instance = AlbumRepository.getInstance(context, mediaType);
        this.albumRepository = instance;
        // Registering before load(false) means a notification raised during the load still reaches
        // update.
        instance.addObserver(this);
        albumRepository.load(false);
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Gives a vertical list, which is LinearLayoutManager's default orientation.
        return new LinearLayoutManager(context);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.listener = null;
        // java.util.Observable keeps a reference to each observer, so removing this one is what
        // stops update from running after destroy.
        this.albumRepository.deleteObserver(this);
        this.adapter.itemListener = null;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        if (obj != null && (obj instanceof Integer)) {
            int intValue = ((Integer) obj).intValue();
            // Any other Integer code, and any argument that is not an Integer, leaves the list
            // unchanged.
            if (intValue == 1 || intValue == 2) {
                // Rebuild the adapter items from the repository's current albums
                LinkedHashMap<String, Album> albums = this.albumRepository.albums;
                // The capacity is sized from the map. A null map gives an empty list, which is
                // still passed to replaceItems.
                ArrayList albumItems = new ArrayList<>(albums != null ? albums.size() : 0);
                if (albums != null) {
                    Collection<Album> collection = albums.values();
                    if (collection != null) {
                        for (Album album : collection) {
                            // Each item also carries the repository's media type. LinkedHashMap
                            // iterates in insertion order, so the list follows the order in which
                            // the albums were put into the map.
                            albumItems.add(new AlbumItem(album, this.albumRepository.mediaType));
                        }
                    }
                }
                this.adapter.replaceItems(albumItems);
            }
        }
    }

    @Override
    public final RecyclerView.OnScrollListener getOnScrollListener() {
        return null;
    }
}
