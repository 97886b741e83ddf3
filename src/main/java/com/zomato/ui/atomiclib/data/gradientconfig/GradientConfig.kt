package com.zomato.ui.atomiclib.data.gradientconfig

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/**
 * A gradient's kind ("linear" or "radial") with its settings; read by GradientConfigDeserializer.
 */
@JsonAdapter(GradientConfigDeserializer::class)
data class GradientConfig(
    val type: String? = null,
    val settings: GradientSettings? = null
) : Serializable
