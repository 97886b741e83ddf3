/*
 * Injectable holder of the Retrofit service that the fetch extension calls.
 */
package com.application.zomato.gooutandroid.notification

import javax.inject.Inject

class NotificationBlockerDataSource @Inject constructor(
    val service: NotificationBlockerDataService
)
