/*
 * Holds the inputs of an animation atom and gives them value equality written by hand. equals
 * compares all eight properties, hashCode folds the same eight, and toString lists them.
 * ZAnimationImpl keys remember on this equality, so changing any field rebuilds its Sushi props,
 * including clickAction or trackData, which it does not use.
 */
package com.zomato.ui.atomiclib.compose.atoms.animation

import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.animation.AnimationSource
import com.zomato.sushi.compose.atoms.animation.SushiAnimationPlayback
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDefaults
import com.zomato.ui.atomiclib.compose.click.ClickActionFormatter
import com.zomato.ui.atomiclib.compose.tracking.TrackData

/**
 * bgColor is the only property that can't be null; it defaults to a color spec built from
 * SushiDefaults.defaultColor.
 */
class ZAnimationProps(
    val source: AnimationSource? = null,
    val playback: SushiAnimationPlayback? = null,
    val width: Dp? = null,
    val height: Dp? = null,
    val aspectRatio: Float? = null,
    val bgColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val clickAction: ClickActionFormatter? = null,
    val trackData: TrackData? = null
) {
    override fun equals(other: Any?): Boolean {
        // Same instance, so the field checks are skipped.
        if (this === other) {
            return true
        }
        // This also rejects null and subclasses of other types.
        if (other !is ZAnimationProps) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (playback != other.playback) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (height != other.height) {
            return false
        }
        // Boxed comparison of the ratios
        if ((aspectRatio as Any?) != other.aspectRatio) {
            // Boxed equals treats two NaN ratios as equal and tells 0f apart from -0f, which
            // matches Float.hashCode.
            return false
        }

        if (bgColor != other.bgColor) {
            return false
        }
        if (clickAction != other.clickAction) {
            return false
        }
        if (trackData != other.trackData) {
            return false
        }
        return true
    }

    /**
     * Each step multiplies by 31, adds a field hash, counts null as 0, and wraps on Int overflow.
     * If every nullable field is null and bgColor hashes to h, the result is 961 * h, because only
     * the clickAction and trackData steps follow it.
     */
    override fun hashCode(): Int {
        var result: Int = source?.hashCode() ?: 0
        result = result * 31 + (playback?.hashCode() ?: 0)
        result = result * 31 + (width?.hashCode() ?: 0)
        result = result * 31 + (height?.hashCode() ?: 0)
        result = result * 31 + (aspectRatio?.hashCode() ?: 0)
        result = result * 31 + bgColor.hashCode()
        result = result * 31 + (clickAction?.hashCode() ?: 0)
        result = result * 31 + (trackData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZAnimationProps(source=$source, playback=$playback, width=$width, height=$height, aspectRatio=$aspectRatio, bgColor=$bgColor, clickAction=$clickAction, trackData=$trackData)"
    }
}
