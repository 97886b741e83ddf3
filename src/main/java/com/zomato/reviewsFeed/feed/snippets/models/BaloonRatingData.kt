/*
 * Holds one rating badge parsed from JSON: its text, text color, background color and optional
 * icons before and after the text. Equality, hashing and the text form are written out by hand
 * over all five properties, so they behave as a data class would.
 */
package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder

class BaloonRatingData(
        @Expose
        @SerializedName("text")
        val text: String? = null,
        @Expose
        @SerializedName("color")
        val color: ColorData? = null,
        @Expose
        @SerializedName("bg_color")
        override var bgColor: ColorData? = null,
        @Expose
        @SerializedName("suffix_icon")
        val suffixIcon: IconData? = null,
        @Expose
        @SerializedName("prefix_icon")
        val prefixIcon: IconData? = null
) : BackgroundColorHolder {

        /**
         * Two instances are equal only when every property matches by its own equals. The class is
         * final, so the is-check admits no subclasses.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BaloonRatingData) return false

                if (text != other.text) return false
                if (color != other.color) return false
                if (bgColor != other.bgColor) return false
                if (suffixIcon != other.suffixIcon) return false
                if (prefixIcon != other.prefixIcon) return false

                return true
        }

        /**
         * Combines the five hashes in constructor order with the 31 multiplier, and a null counts
         * as 0, so an instance with every property null hashes to 0. Because bgColor is a var,
         * reassigning it changes the hash of an instance already stored in a hash-based
         * collection.
         */
        override fun hashCode(): Int {
                var result = text?.hashCode() ?: 0
                result = 31 * result + (color?.hashCode() ?: 0)
                result = 31 * result + (bgColor?.hashCode() ?: 0)
                result = 31 * result + (suffixIcon?.hashCode() ?: 0)
                result = 31 * result + (prefixIcon?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "BaloonRatingData(text=$text, color=$color, bgColor=$bgColor, suffixIcon=$suffixIcon, prefixIcon=$prefixIcon)"
        }

}
