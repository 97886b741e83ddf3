/*
 * Serializable record of one batch photo upload: the restaurant, the upload id, a timestamp, two
 * trigger labels and the list of upload objects. It is put into an Intent bundle for
 * UploadService, so every field must stay serializable. It is also passed to the upload manager,
 * which reads the id, name, count and first image. Setting the object list also sets the photo
 * count.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.data;

import com.zomato.zdatakit.userModals.UploadObject;

import java.io.Serializable;
import java.util.ArrayList;

public class UploadObjectWrapper implements Serializable {
    private String jumboTrigger;
    private int restaurantId;
    private String resName;
    /**
     * A retry stores epoch seconds here, not milliseconds.
     */
    private long timestamp;
    private int totalPhotosToUpload;
    private String triggerSource;
    /**
     * Used as the key in the manager's in-progress photo ids and, as a string, as the aero bar id.
     */
    private int uploadId;
    private ArrayList<UploadObject> uploadObjects;

    public UploadObjectWrapper() {
    }

    public String getJumboTrigger() {
        return this.jumboTrigger;
    }

    public int getRestaurantId() {
        return this.restaurantId;
    }

    public String getRestaurantName() {
        return this.resName;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getTotalPhotosToUpload() {
        return this.totalPhotosToUpload;
    }

    public String getTriggerSource() {
        return this.triggerSource;
    }

    public int getUploadId() {
        return this.uploadId;
    }

    public ArrayList<UploadObject> getUploadObjects() {
        return this.uploadObjects;
    }

    public void setJumboTrigger(String jumboTrigger) {
        this.jumboTrigger = jumboTrigger;
    }

    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setRestaurantName(String resName) {
        this.resName = resName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalPhotosToUpload(int totalPhotosToUpload) {
        this.totalPhotosToUpload = totalPhotosToUpload;
    }

    public void setTriggerSource(String triggerSource) {
        this.triggerSource = triggerSource;
    }

    public void setUploadId(int uploadId) {
        this.uploadId = uploadId;
    }

    public void setUploadObjects(ArrayList<UploadObject> uploadObjects) {
        this.uploadObjects = uploadObjects;
        // The list must not be null, because size() is called on it. Three objects give a count of
        // 3; a later setTotalPhotosToUpload call overrides that count.
        this.totalPhotosToUpload = uploadObjects.size();
    }
}
