/*
 * Gson model of the bar API response. It holds the server's bar list, config data, local bars, a
 * polling subscriber channel, the server timestamp and the multi saved cart flag. Each field is
 * marked @Expose, so it is still read when Gson is set to honour that annotation.
 */
package com.zomato.android.zcommons.aerobar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.polling.SubscriberChannel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AerobarApiResponse implements Serializable {
    /**
     * Starts as an empty list, so an absent key leaves it empty rather than null. An explicit JSON
     * null still replaces it with null.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<AeroBarData> aeroBarList = new ArrayList<>();

    @Expose
    @SerializedName("config_data")
    private ConfigData configData;


    @Expose
    @SerializedName("local_aerobars")
    private List<LocalAerobarData> localAerobarDataList;

    @Expose
    @SerializedName("subscriber_channel")
    private SubscriberChannel subscriberChannel;

    /**
     * A primitive field, so an absent key leaves 0.
     */
    @Expose
    @SerializedName("server_timestamp")
    private long serverTimestamp;

    /**
     * A boxed Boolean: an absent key leaves it null, so it must be checked before unboxing.
     */
    @Expose
    @SerializedName("is_multi_saved_cart_aerobar_enabled")
    Boolean isMultiCartAeroBarEnabled;

    public ArrayList<AeroBarData> getAeroBarList() {
        return aeroBarList;
    }

    public void setAeroBarList(ArrayList<AeroBarData> aeroBarList) {
        this.aeroBarList = aeroBarList;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public List<LocalAerobarData> getLocalAerobarDataList() {
        return localAerobarDataList;
    }

    public SubscriberChannel getSubscriberChannel() {
        return subscriberChannel;
    }

    public long getServerTimestamp() {
        return serverTimestamp;
    }

    public Boolean getMultiCartAeroBarEnabled() {
        return isMultiCartAeroBarEnabled;
    }

    public void setMultiCartAeroBarEnabled(Boolean multiCartAeroBarEnabled) {
        isMultiCartAeroBarEnabled = multiCartAeroBarEnabled;
    }
}
