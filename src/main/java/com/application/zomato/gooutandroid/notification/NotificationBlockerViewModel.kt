/*
 * ViewModel that holds the data source; enabled is fixed at true and is sent in the fetch request.
 */
package com.application.zomato.gooutandroid.notification

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class NotificationBlockerViewModel @Inject constructor(val repository: NotificationBlockerDataSource) : ViewModel() {
    val enabled = true
}
