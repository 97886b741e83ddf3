/*
 * Holds one review draft for a restaurant: its text, rating, time, restaurant details, tag maps,
 * selected photos and grouped review tags. Callers fill it through the setters or one of the
 * constructors. copy() gives a second draft whose collections are new containers, so adding or
 * removing items in one draft does not change the other's collections. The elements inside those
 * collections are shared. Two drafts are equal when they have the same resid and experience; all
 * other fields are ignored.
 */
package com.zomato.library.mediakit.model;

import com.zomato.android.zcommons.data.SelectedPhoto;
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData;
import com.zomato.ui.atomiclib.data.ColorData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Draft implements Serializable {
    private int revId;
    private String rev_text;
    private float rating;
    private long timestamp;
    private String friendly_time;
    private long resid;
    private String name;
    private String locality;
    private String ratingColor;
    private String reviewUniqueKey;

    /**
     * Both tag maps use int keys. They start null under every constructor and stay null until a
     * setter assigns them.
     */
    private Map<Integer, String> tagWithUserMap;
    private Map<Integer, String> tagReviewMap;
    private ArrayList<SelectedPhoto> selectedPhotos;

    private String resThumbUrl;
    private int restaurantCityId;
    private String experience;
    private ColorData ratingColorData;
    /**
     * Starts as an empty map under every constructor, because field initializers run for all of
     * them. copy() depends on this when it walks the entries without a null check.
     */
    private HashMap<String, ArrayList<ReviewTagItemData>> reviewTags = new HashMap<>();

    /**
     * Sets every string to an empty string and every number to zero, with the fixed default rating
     * color string. The tag maps, selectedPhotos and ratingColorData stay null.
     */
    public Draft() {
        revId = 0;
        rev_text = "";
        rating = 0;
        timestamp = 0;
        friendly_time = "";
        resid = 0;
        name = "";
        locality = "";
        ratingColor = "2d2d2d";
        reviewUniqueKey = "";
        resThumbUrl = "";
        experience = "";
    }

    /**
     * Numbers and strings are copied as they are. The two tag maps and the photo list become new
     * containers holding the same elements. ratingColorData is not set on the copy, so it stays
     * null there.
     */
    public Draft copy() {
        Draft newDraft = new Draft();

        newDraft.revId = revId;
        newDraft.rev_text = rev_text;
        newDraft.rating = rating;
        newDraft.timestamp = timestamp;
        newDraft.friendly_time = friendly_time;
        newDraft.resid = resid;
        newDraft.name = name;
        newDraft.locality = locality;
        newDraft.ratingColor = ratingColor;

        // A null source map still gives the copy an empty map. For example, a draft whose
        // tagReviewMap was never set copies to one with an empty map instead of null.
        newDraft.tagReviewMap = new HashMap<>();
        if (tagReviewMap != null)
            newDraft.tagReviewMap.putAll(tagReviewMap);

        newDraft.tagWithUserMap = new HashMap<>();
        if (tagWithUserMap != null)
            newDraft.tagWithUserMap.putAll(tagWithUserMap);

        newDraft.reviewUniqueKey = reviewUniqueKey;

        // Same rule for photos: a null list on the source becomes an empty ArrayList on the copy.
        newDraft.selectedPhotos = new ArrayList<>();
        if (selectedPhotos != null)
            newDraft.selectedPhotos.addAll(selectedPhotos);

        newDraft.resThumbUrl = resThumbUrl;
        newDraft.restaurantCityId = restaurantCityId;
        newDraft.experience = experience;
        newDraft.reviewTags = new HashMap<>();

        // Each key gets its own new list. Adding a tag to the copy's list under some key leaves
        // the original's list unchanged, although both lists point to the same ReviewTagItemData
        // objects.
        for (Map.Entry<String, ArrayList<ReviewTagItemData>> entry : reviewTags.entrySet()) {
            newDraft.reviewTags.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }

        return newDraft;
    }

    /**
     * Only resid and experience are compared, and Objects.equals treats two null experiences as
     * equal. For example, two drafts for resid 42 with null experience are equal even when their
     * text and rating differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Draft) {
            return ((Draft) obj).resid == (resid) && Objects.equals(((Draft) obj).experience, experience);
        } else {
            return false;
        }
    }

    public String getExperience() {
        return experience;
    }

    /**
     * Returns the value set by setFriendly or by the constructor that takes a friendly string.
     */
    public String getFirendlyTime() {
        return friendly_time;
    }

    public String getLocality() {
        return locality;
    }

    public String getName() {
        return name;
    }

    public float getRating() {
        return rating;
    }

    public String getRatingColor() {
        return ratingColor;
    }

    public ColorData getRatingColorData() {
        return ratingColorData;
    }

    public String getResThumbUrl() {
        return resThumbUrl;
    }

    public long getResid() {
        return resid;
    }

    public int getRestaurantCityId() {
        return restaurantCityId;
    }

    public int getRevId() {
        return revId;
    }

    public HashMap<String, ArrayList<ReviewTagItemData>> getReviewTags() {
        return reviewTags;
    }

    public String getReviewUniqueKey() {
        return reviewUniqueKey;
    }

    public ArrayList<SelectedPhoto> getSelectedPhotos() {
        return selectedPhotos;
    }

    public Map<Integer, String> getTagReviewMap() {
        return tagReviewMap;
    }

    public Map<Integer, String> getTagWithUserMap() {
        return tagWithUserMap;
    }

    public String getText() {
        return rev_text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setFriendly(String friendly) {
        this.friendly_time = friendly;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRatingColor(String color) {
        this.ratingColor = color;
    }

    public void setRatingColorData(ColorData ratingColorData) {
        this.ratingColorData = ratingColorData;
    }

    public void setResThumbUrl(String resThumbUrl) {
        this.resThumbUrl = resThumbUrl;
    }

    public void setResid(long resid) {
        this.resid = resid;
    }

    public void setRestaurantCityId(int restaurantCityId) {
        this.restaurantCityId = restaurantCityId;
    }

    public void setRevId(int revId) {
        this.revId = revId;
    }

    public void setReviewTags(HashMap<String, ArrayList<ReviewTagItemData>> reviewTags) {
        this.reviewTags = reviewTags;
    }

    public void setReviewUniqueKey(String reviewUniqueKey) {
        this.reviewUniqueKey = reviewUniqueKey;
    }

    public void setSelectedPhotos(ArrayList<SelectedPhoto> selectedPhotos) {
        this.selectedPhotos = selectedPhotos;
    }

    public void setTagReviewMap(Map<Integer, String> tagReviewMap) {
        this.tagReviewMap = tagReviewMap;
    }

    public void setTagWithUserMap(Map<Integer, String> tagWithUserMap) {
        this.tagWithUserMap = tagWithUserMap;
    }

    public void setText(String text) {
        this.rev_text = text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Does not chain to the no-arg constructor. Fields it does not set, such as locality,
     * reviewUniqueKey and timestamp, keep Java defaults (null or 0) rather than empty strings.
     */
    public Draft(String name, long resid, String friendly, float rating, String text) {
        this.name = name;
        this.friendly_time = friendly;
        this.resid = resid;
        this.rating = rating;
        this.rev_text = text;
    }

    /**
     * Takes a numeric timestamp instead of the friendly string, so friendly_time stays null.
     */
    public Draft(String name, long resid, long timestamp, float rating, String text) {
        this.name = name;
        this.timestamp = timestamp;
        this.resid = resid;
        this.rating = rating;
        this.rev_text = text;
    }

    /**
     * Same as the timestamp constructor, and also stores the restaurant city id.
     */
    public Draft(String name, long resid, long timestamp, float rating, String text, int restaurentCityId) {
        this.name = name;
        this.timestamp = timestamp;
        this.resid = resid;
        this.rating = rating;
        this.rev_text = text;
        this.restaurantCityId = restaurentCityId;
    }
}
