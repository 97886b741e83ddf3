package com.zomato.mqtt

/**
 * The task the app hands the MQTT client for an authentication timeout; the app's config may have
 * none.
 */
interface AuthTimeoutTask
