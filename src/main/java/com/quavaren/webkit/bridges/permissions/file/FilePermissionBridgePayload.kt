/*
 * Gson-mapped parameters for the file permission bridge. Its single "type" field is null when
 * absent.
 */
package com.quavaren.webkit.bridges.permissions.file

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FilePermissionBridgePayload (
    @Expose
    @SerializedName("type")
    val type: String? = null,
) : WebBridgeParams
