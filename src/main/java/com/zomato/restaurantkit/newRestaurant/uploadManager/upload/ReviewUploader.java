package com.zomato.restaurantkit.newRestaurant.uploadManager.upload;

import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.userModals.UploadObject;

/**
 * The review upload's outcome as the upload service hands it to the listeners on the main thread.
 */
public class ReviewUploader {

    public static class Result {
        public UploadObject uploadObject;
        // The review as the server saved it; null until the upload went through.
        public Review reviewDetails;
        public boolean status;
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
