/*
 * Holds settings read from JSON for a curtain: entry and exit animation durations, animation
 * toggles and auto-dismiss timing. Every field is read-only and nullable, and the class is
 * Java-serializable.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurtainConfig(
    @Expose
    @SerializedName("entry_animation_duration")
    val entryAnimationDuration: Long? = null,
    @Expose
    @SerializedName("exit_animation_duration")
    val exitAnimationDuration: Long? = null,
    @Expose
    @SerializedName("should_pause_banner_v2_animation")
    val shouldPauseBannerAnimation: Boolean? = null,
    @Expose
    @SerializedName("disable_animation")
    val disableAnimation: Boolean? = null,
    @Expose
    @SerializedName("disable_auto_dismiss")
    val disableAutoDismiss: Boolean? = null,
    @Expose
    @SerializedName("auto_dismiss_time")
    val autoDismissTime: Long? = null,
) : Serializable {
    /**
     * Prints the same property=value layout a data class would generate, listing all six
     * properties in declaration order; a property that is null prints as null.
     */
    override fun toString(): String {
        // The string is built from concatenated templates, so a property added to the constructor
        // will not appear here unless it is also added to this string.
        return "CurtainConfig(entryAnimationDuration=$entryAnimationDuration," +
            " exitAnimationDuration=$exitAnimationDuration, shouldPauseBannerAnimation=$shouldPauseBannerAnimation," +
            " disableAnimation=$disableAnimation, disableAutoDismiss=$disableAutoDismiss," +
            " autoDismissTime=$autoDismissTime)"
    }
}
