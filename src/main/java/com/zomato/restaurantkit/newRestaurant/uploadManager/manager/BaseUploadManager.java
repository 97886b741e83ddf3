/*
 * Fans upload events out to registered UploadRequest listeners. The constructor subscribes to
 * UploadManagerObservable, so each upload start reaches notifyUploadEvent and each finish reaches
 * notifyStateChanged. Subclasses may also call these methods directly. Listeners live in a
 * copy-on-write list, so notifying walks a snapshot, and a listener may add or remove listeners
 * during a callback without a ConcurrentModificationException.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.manager;

import android.content.Context;
import android.os.Debug;

import com.zomato.android.zcommons.uploadManager.UploadRequest;
import com.zomato.ui.android.snippets.network.observable.UploadManagerObservable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseUploadManager {
    /**
     * Null until a caller assigns it; the retry tap handlers read it to start the upload service.
     */
    public Context context = null;
    public final CopyOnWriteArrayList<UploadRequest> listeners = new CopyOnWriteArrayList<>();

    public BaseUploadManager() {
        // Each instance registers its own observer, and that observer holds a reference back to
        // this manager.
        UploadManagerObservable.addObserver(new UploadManagerObservable.UploadManagerObserver() {
            @Override
            public final void onUploadFinished(int requestCode, int userId, int resId, Object data, int uploadId, boolean success, String message, Object extra) {
                BaseUploadManager.this.notifyStateChanged(requestCode, userId, resId, data, uploadId, success, message, extra);
            }

            @Override
            public final void onUploadStarted(int requestCode, int userId, String message, Object data) {
                BaseUploadManager.this.notifyUploadEvent(requestCode, userId, message, data);
            }
        });
    }

    public final void addListener(UploadRequest uploadRequest) {
        CopyOnWriteArrayList<UploadRequest> list = this.listeners;
        // Null entries are purged first, walking backward so a removal never shifts an entry that
        // has not been checked yet.
        for (int size = list.size() - 1; size >= 0; size--) {
            if (list.get(size) == null) {
                list.remove(size);
            }
        }
        // Duplicates are not checked, so adding the same request twice makes it hear every event
        // twice.
        this.listeners.add(uploadRequest);
        Debug.getNativeHeapAllocatedSize();
        Runtime.getRuntime().maxMemory();
    }

    public final void removeListener(UploadRequest uploadRequest) {
        CopyOnWriteArrayList<UploadRequest> list = this.listeners;
        for (int size = list.size() - 1; size >= 0; size--) {
            if (list.get(size) == null) {
                list.remove(size);
            }
        }
        CopyOnWriteArrayList<UploadRequest> list2 = this.listeners;
        // The earlier null purge keeps equals from being called on null. Every matching entry is
        // removed, duplicates included.
        for (int size2 = list2.size() - 1; size2 >= 0; size2--) {
            if (list2.get(size2).equals(uploadRequest)) {
                list2.remove(size2);
            }
        }
    }

    public final void notifyStateChanged(int requestCode, int userId, int resId, Object data, int uploadId, boolean success, String message, Object extra) {
        if (this.listeners == null) {
            return;
        }
        for (UploadRequest uploadRequest : this.listeners) {
            // userId is not passed on, and an empty string fills the second-to-last argument.
            uploadRequest.onUploadResult(requestCode, resId, data, uploadId, success, message, "", extra);
        }
    }

    public final void notifyUploadEvent(int requestCode, int userId, String message, Object data) {
        Iterator<UploadRequest> it = this.listeners.iterator();
        while (it.hasNext()) {
            UploadRequest next = it.next();
            if (next != null) {
                // Only requestCode and userId reach each listener; message and data stop here.
                next.onUploadProgress(requestCode, userId);
            }
        }
    }
}
