package com.zomato.android.zcommons.aerobar

import java.io.Serializable

/**
 * The aerobar answer's "config_data" block. Nothing in the app reads its fields, so none are
 * parsed; the response keeps it only to stay Serializable as a whole.
 */
class ConfigData : Serializable
