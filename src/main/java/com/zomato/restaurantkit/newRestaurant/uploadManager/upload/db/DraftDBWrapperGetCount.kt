/*
 * Suspending shortcut returning the DAO's draft count for one user.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

suspend internal fun DraftDBWrapper.getCount(userId: Int) = db.draftDao().getCount(userId)
