package com.application.zomato.gooutandroid.deeplink

class DeeplinkRepository @javax.inject.Inject constructor(
    val service: DeeplinkApi
)
