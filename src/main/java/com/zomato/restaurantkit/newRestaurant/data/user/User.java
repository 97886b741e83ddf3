package com.zomato.restaurantkit.newRestaurant.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.android.locationkit.data.PinnedAddressConfig;
import com.zomato.android.locationkit.data.UserAddress;
import com.zomato.zdatakit.userModals.PreferredLocations;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The signed-in user as the address book reads it: the saved addresses, the addresses shared
 * with the user, the preferred and pinned address settings, and how many addresses show at first. Kept in Java so callers
 * can null-check the list and then use it, as the address screen does.
 */
public class User implements Serializable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("addresses")
    public ArrayList<UserAddress> addresses;

    @Expose
    @SerializedName("shared_addresses")
    public ArrayList<UserAddress> sharedAddresses;

    @Expose
    @SerializedName("preferred_locations")
    public PreferredLocations preferredLocations;

    @Expose
    @SerializedName("pinned_address_config")
    public PinnedAddressConfig pinnedAddressConfig;

    /** How many saved addresses the list shows before it is expanded; missing means all. */
    @Expose
    @SerializedName("no_of_addr_shown_initially")
    public Integer noOfAddrShownInitially;
}
