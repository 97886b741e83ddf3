/*
 * Bundles an animation config, a border and a shadow flag that Gson maps from snake_case keys, all
 * nullable.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ContainerAnimationConfig
import com.zomato.ui.atomiclib.data.interfaces.ShadowProvider
import java.io.Serializable

/**
 * shouldAddShadow is a var overriding ShadowProvider, so code holding that interface can read and
 * set it.
 */
data class BottomItemsConfigData(
    @SerializedName("animation_config")
    @Expose
    val animationConfigData: ContainerAnimationConfig? = null,
    @SerializedName("border_data")
    @Expose
    val border: Border? = null,
    @SerializedName("should_show_shadow")
    @Expose
    override var shouldAddShadow: Boolean? = null
) : Serializable, ShadowProvider
