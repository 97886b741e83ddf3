package com.zomato.restaurantkit.newRestaurant.uploadManager.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.UploadObject;

import java.io.Serializable;

/**
 * One photo's upload: its outcome, and the server's answer to uploadrestaurantphotocomplete.json.
 */
public class PhotoUploader {

    public static class Result {
        public UploadObject uploadObject;
        public ZPhotoDetails photo;
        // The HTTP status of the upload call, 0 when it never got an answer.
        public int statusCode;
    }

    /** The answer: "success", "exists" or a failure status, the saved photo and the new counts. */
    public static class PhotoUploadResponse implements Serializable {
        @Expose @SerializedName("status") public String status;
        @Expose @SerializedName("photo") public ZPhotoDetails photo;
        @Expose @SerializedName("user_photos_count") public int userPhotosCount;
        @Expose @SerializedName("res_zomato_photos_count") public int restZomatoPhotosCount;
        @Expose @SerializedName("res_user_photos_count") public int restUserPhotosCount;
        @Expose @SerializedName("user_new_expert") public boolean userNewExpert;
        @Expose @SerializedName("user_new_expert_string") public String userNewExpertString;
        @Expose @SerializedName("user_new_expert_subzone_id") public int userNewExpertSubzoneId;
    }

    public static class PhotoUploadResponseContainer implements Serializable {
        @Expose @SerializedName("response") public PhotoUploadResponse response;
    }
}
