/*
 * Serializable Gson model in which every field is nullable and defaults to null. The Expose
 * annotations matter only for a Gson built to exclude unexposed fields, and messageType uses the
 * JSON key msgType.
 */
package com.quavaren.webkit.webview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvokeJsData(
        @Expose
        @SerializedName("bridgeName")
        val bridgeName:String? = null,

        @Expose
        @SerializedName("callbackId")
        val callbackId:String? = null,

        @Expose
        @SerializedName("responseData")
        val responseData:String? = null,

        @Expose
        @SerializedName("keepCallback")
        val keepCallback:Boolean?=null,

        @Expose
        @SerializedName("msgType")
        val messageType:String? = null

):Serializable
