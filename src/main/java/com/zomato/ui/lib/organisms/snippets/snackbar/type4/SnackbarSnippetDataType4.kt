/*
 * Snackbar data variant that pairs an animation config with two Boolean flags. Only
 * animationConfig has a JSON key; the flags and spacingConfiguration carry no Gson annotations.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.organisms.snippets.snackbar.BaseSnackbarData

/**
 * Both flags are nullable but default to false, so a null flag appears only if one is assigned;
 * spacingConfiguration overrides the SpacingConfigurationHolder member.
 */
data class SnackbarSnippetDataType4(
    override var spacingConfiguration: SpacingConfiguration? = null,
    @Expose
    @SerializedName("animation_config")
    var animationConfig: AnimationConfigData? = null,
    var shouldShowAnimation: Boolean? = false,
    var shouldSwitchAnimationDirection: Boolean? = false
) : BaseSnackbarData(), SpacingConfigurationHolder
