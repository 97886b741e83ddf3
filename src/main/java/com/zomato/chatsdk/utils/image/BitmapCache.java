/*
 * Has no fields or methods besides its public no-argument constructor.
 */
package com.zomato.chatsdk.utils.image;

import java.util.ArrayList;
import java.util.HashMap;

public class BitmapCache {
    public BitmapCache() {
        new HashMap<>();
        new ArrayList<>();
    }
}
