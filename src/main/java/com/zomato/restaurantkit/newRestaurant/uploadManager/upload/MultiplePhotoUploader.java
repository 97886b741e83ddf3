package com.zomato.restaurantkit.newRestaurant.uploadManager.upload;

import com.library.zomato.jumbo2.Jumbo;
import com.zomato.restaurantkit.newRestaurant.uploadManager.data.UploadObjectWrapper;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

/**
 * A batch of photo uploads for one restaurant: the listener hears its start and end, and each
 * photo's outcome is tracked.
 */
public class MultiplePhotoUploader {

    public interface Listener {
        void onUploadStart(Result result);

        void onUploadFinished(Result result);
    }

    /** The batch; after the upload its wrapper holds only the photos that failed. */
    public static class Result {
        public UploadObjectWrapper uploadObjectWrapper;
        public final ArrayList<ZPhotoDetails> uploadedPhotos = new ArrayList<>();
        public final ArrayList<ZPhotoDetails> alreadyExistingPhotos = new ArrayList<>();
    }

    public Listener listener;

    /** One photo's step: the event, what started the upload, the HTTP status and where from. */
    public void logEvent(String eventName, String jumboTrigger, String statusCode, String triggerSource) {
        Jumbo.trackEvent(eventName, jumboTrigger, statusCode, triggerSource, "");
    }
}
