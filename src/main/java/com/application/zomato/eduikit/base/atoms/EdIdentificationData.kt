/*
 * Identifies an item by id, with an optional comparison hash. Only id and hash carry Expose, so
 * entityData and parentId are left out when Gson filters fields by that annotation.
 */
package com.application.zomato.eduikit.base.atoms

import com.quavaren.snippetregistrykt.protos.EntityData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData

import java.io.Serializable

/**
 * parentId is the only var, so it can be set after construction.
 */
data class EdIdentificationData(
    @Expose
    @SerializedName("id")
    override val id: String?,

    @Expose
    @SerializedName("hash")
    val comparisonHash: String? = null,

    val entityData: EntityData? = null,

    var parentId: String?=null
) : IdentifiableData, Serializable
