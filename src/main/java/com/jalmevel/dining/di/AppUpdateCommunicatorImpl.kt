package com.jalmevel.dining.di

import com.google.gson.Gson
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventsTable
import com.zomato.appupdate.helpers.AppUpdateCommunicator

/** Sends the in-app update's events to Jumbo, the parameters as JSON in the event's extra. */
class AppUpdateCommunicatorImpl : AppUpdateCommunicator {
    override fun triggerListener(eventName: String, additionalParams: Map<String, String>?) {
        Jumbo.logEvent(
            EventsTable.builder().apply {
                this.eventName = eventName
                extra = additionalParams?.let { Gson().toJson(it) }
            }.build()
        )
    }
}
