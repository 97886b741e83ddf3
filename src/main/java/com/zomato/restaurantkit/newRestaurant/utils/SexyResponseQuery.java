/*
 * Holds a keyed byte payload, a message and three timestamps in public fields; each constructor
 * fills a different subset and leaves the rest null or 0.
 */
package com.zomato.restaurantkit.newRestaurant.utils;

public class SexyResponseQuery {

    public SexyResponseQuery() {
    }

    public String key;

    public byte[] data;

    public long startTime;

    public long endTime;

    public long updatedAt;

    public String message;

    public SexyResponseQuery(String key, String message, long startTime, long endTime, long updatedAt, byte[] data) {
        this.key= key;
        this.data = data;
        this.startTime = startTime;
        this.endTime = endTime;
        this.updatedAt = updatedAt;
        this.message = message;
    }

    public SexyResponseQuery(String key, byte[]data, int interstitialCount) {
        this.key= key;
        this.data = data;
        // interstitialCount is stored in startTime, so objects built this way hold a count there,
        // not a time.
        this.startTime = interstitialCount;
    }

    public SexyResponseQuery(String key, byte[] data) {
        this.key= key;
        this.data = data;
    }
}
