package com.zomato.restaurantkit.newRestaurant.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.android.locationkit.data.UserAddress;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The signed-in user as the address book reads it: the saved addresses. Kept in Java so callers
 * can null-check the list and then use it, as the address screen does.
 */
public class User implements Serializable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("addresses")
    public ArrayList<UserAddress> addresses;
}
