package com.zomato.android.zcommons.data

import java.io.Serializable

/** The typed content of a [PageCustomData], one class per page type. */
interface PageData : Serializable
