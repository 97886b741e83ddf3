package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.Gradient
import com.zomato.ui.atomiclib.data.gradientconfig.GradientConfig
import com.zomato.ui.atomiclib.data.GradientColorData

// The server gradient as view data; see SnippetDataConverter.toGradientColorData.
fun Gradient.toGradientData(config: GradientConfig? = null): GradientColorData =
    SnippetDataConverter.toGradientColorData(this, config)

// Callers also read it as getGradientColorData.
fun Gradient.getGradientColorData(config: GradientConfig? = null): GradientColorData =
    SnippetDataConverter.toGradientColorData(this, config)
