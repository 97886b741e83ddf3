/*
 * One key and value row of a pair card segment.
 */
package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

data class ZiaCardItemContent(
    val key: String,
    val value: String
) : Serializable
