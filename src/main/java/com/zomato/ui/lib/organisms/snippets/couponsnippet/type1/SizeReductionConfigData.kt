/*
 * Carries three optional integers that Gson maps from JSON: an initial and a final deduction value
 * and a value to reduce, none of them checked or ordered here.
 */
package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SizeReductionConfigData(
    @Expose
    @SerializedName("initial_deduction_value")
    val initialDeductionValue: Int? = null,

    @Expose
    @SerializedName("final_deduction_value")
    val finalDeductionValue: Int? = null,

    @Expose
    @SerializedName("value_to_reduce")
    val valueToReduce: Int? = null
) : Serializable
