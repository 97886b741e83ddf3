/*
 * Holds a permission request as its type string plus a payload whose concrete class is chosen from
 * that type.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson routes every parse of this class through the custom deserializer.
 */
@JsonAdapter(AskPermissionDeserializer::class)
data class AskPermissionAction(
    @SerializedName("permission_type") @Expose val permissionType: String? = null,
    val data: Any? = null
) : Serializable
