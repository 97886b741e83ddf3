/*
 * Holds no state: neither constructor stores its arguments, so every instance is empty.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db;

public class UploadQuery {

  public UploadQuery() {
  }

  public UploadQuery(int id, int finalCode, long originTime, int resId, byte[] uploabableData) {
  }
}
