/*
 * Holds a Material 3 Typography plus sixty TextStyle values, ten steps for each of six name
 * prefixes, all passed in through the constructor as read-only properties. A few computed getters
 * hand out existing bold styles under preheading names rather than storing styles of their own.
 * Equality, hashing and the printed form are written out by hand over all sixty-one constructor
 * properties, so two instances built from equal styles compare equal and hash alike. Any property
 * added to the constructor must be added to equals, hashCode and toString in the same way, or
 * instances differing only in it would be treated as equal.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * This is not a data class, so the three overrides below are the only source of its value
 * semantics. Styles are grouped by name prefix, then by a three-digit step from 050 to 900. The
 * code sets no rule linking a step to a size. That comes from whatever builds the instance.
 */
class SushiTypography(
    val materialTypography: Typography,

    val light050: TextStyle,
    val light100: TextStyle,
    val light200: TextStyle,
    val light300: TextStyle,
    val light400: TextStyle,
    val light500: TextStyle,
    val light600: TextStyle,
    val light700: TextStyle,
    val light800: TextStyle,
    val light900: TextStyle,

    val regular050: TextStyle,
    val regular100: TextStyle,
    val regular200: TextStyle,
    val regular300: TextStyle,
    val regular400: TextStyle,
    val regular500: TextStyle,
    val regular600: TextStyle,
    val regular700: TextStyle,
    val regular800: TextStyle,
    val regular900: TextStyle,

    val medium050: TextStyle,
    val medium100: TextStyle,
    val medium200: TextStyle,
    val medium300: TextStyle,
    val medium400: TextStyle,
    val medium500: TextStyle,
    val medium600: TextStyle,
    val medium700: TextStyle,
    val medium800: TextStyle,
    val medium900: TextStyle,

    val semiBold050: TextStyle,
    val semiBold100: TextStyle,
    val semiBold200: TextStyle,
    val semiBold300: TextStyle,
    val semiBold400: TextStyle,
    val semiBold500: TextStyle,
    val semiBold600: TextStyle,
    val semiBold700: TextStyle,
    val semiBold800: TextStyle,
    val semiBold900: TextStyle,

    val bold050: TextStyle,
    val bold100: TextStyle,
    val bold200: TextStyle,
    val bold300: TextStyle,
    val bold400: TextStyle,
    val bold500: TextStyle,
    val bold600: TextStyle,
    val bold700: TextStyle,
    val bold800: TextStyle,
    val bold900: TextStyle,

    val extraBold050: TextStyle,
    val extraBold100: TextStyle,
    val extraBold200: TextStyle,
    val extraBold300: TextStyle,
    val extraBold400: TextStyle,
    val extraBold500: TextStyle,
    val extraBold600: TextStyle,
    val extraBold700: TextStyle,
    val extraBold800: TextStyle,
    val extraBold900: TextStyle
) {

    // The bold preheading styles buttons use per size: 6 is the smallest, 1 the largest.
    val sushiTextStyleSushiTextPreheading6OS16_700: TextStyle get() = bold100
    // Each preheading getter reads its bold field on every access, so it always returns whatever
    // style that field holds. The getters store nothing and appear in none of equals, hashCode or
    // toString. Preheading6 gives bold100, this one gives bold300 and Preheading1 gives bold500,
    // so a larger preheading maps to a higher bold step.
    val sushiTextStyleSushiTextPreheading3OS16_700: TextStyle get() = bold300
    // Pointing a getter at a different bold field changes every caller of that preheading name at
    // once, since nothing else defines these styles.
    val sushiTextStyleSushiTextPreheading1OS16_700: TextStyle get() = bold500

    // Compares the Material typography and then the sixty styles by their own equality, returning
    // false at the first pair that differs. The order of checks affects only how soon it stops,
    // not the result.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without comparing any field.
        if (this === other) return true
        // Covers null and every other type. Because the class is final, only SushiTypography
        // instances get past this line, which keeps the comparison symmetric.
        if (other !is SushiTypography) return false

        // Relies on Typography's own equality, so instances with equal TextStyles but different
        // Material typographies are unequal.
        if (materialTypography != other.materialTypography) return false

        // All ten light steps must match. For example, two instances differing only in light700
        // return false here.
        if (light050 != other.light050) return false
        if (light100 != other.light100) return false
        if (light200 != other.light200) return false
        if (light300 != other.light300) return false
        if (light400 != other.light400) return false
        if (light500 != other.light500) return false
        if (light600 != other.light600) return false
        if (light700 != other.light700) return false
        if (light800 != other.light800) return false
        if (light900 != other.light900) return false

        if (regular050 != other.regular050) return false
        if (regular100 != other.regular100) return false
        if (regular200 != other.regular200) return false
        if (regular300 != other.regular300) return false
        if (regular400 != other.regular400) return false
        if (regular500 != other.regular500) return false
        if (regular600 != other.regular600) return false
        if (regular700 != other.regular700) return false
        if (regular800 != other.regular800) return false
        if (regular900 != other.regular900) return false

        if (medium050 != other.medium050) return false
        if (medium100 != other.medium100) return false
        if (medium200 != other.medium200) return false
        if (medium300 != other.medium300) return false
        if (medium400 != other.medium400) return false
        if (medium500 != other.medium500) return false
        if (medium600 != other.medium600) return false
        if (medium700 != other.medium700) return false
        if (medium800 != other.medium800) return false
        if (medium900 != other.medium900) return false

        if (semiBold050 != other.semiBold050) return false
        if (semiBold100 != other.semiBold100) return false
        if (semiBold200 != other.semiBold200) return false
        if (semiBold300 != other.semiBold300) return false
        if (semiBold400 != other.semiBold400) return false
        if (semiBold500 != other.semiBold500) return false
        if (semiBold600 != other.semiBold600) return false
        if (semiBold700 != other.semiBold700) return false
        if (semiBold800 != other.semiBold800) return false
        if (semiBold900 != other.semiBold900) return false

        // The bold fields also feed the preheading getters, so two equal instances always give
        // equal preheading styles too.
        if (bold050 != other.bold050) return false
        if (bold100 != other.bold100) return false
        if (bold200 != other.bold200) return false
        if (bold300 != other.bold300) return false
        if (bold400 != other.bold400) return false
        if (bold500 != other.bold500) return false
        if (bold600 != other.bold600) return false
        if (bold700 != other.bold700) return false
        if (bold800 != other.bold800) return false
        if (bold900 != other.bold900) return false

        // This is the last group. The field list here must stay in step with the constructor and
        // with hashCode.
        if (extraBold050 != other.extraBold050) return false
        if (extraBold100 != other.extraBold100) return false
        if (extraBold200 != other.extraBold200) return false
        if (extraBold300 != other.extraBold300) return false
        if (extraBold400 != other.extraBold400) return false
        if (extraBold500 != other.extraBold500) return false
        if (extraBold600 != other.extraBold600) return false
        if (extraBold700 != other.extraBold700) return false
        if (extraBold800 != other.extraBold800) return false
        if (extraBold900 != other.extraBold900) return false

        // Reached only when all sixty-one properties matched.
        return true
    }

    // Folds the same sixty-one properties, in the same order as equals, using the multiply-by-31
    // scheme. Equal instances therefore always produce equal hashes, as hash-based sets and maps
    // require.
    override fun hashCode(): Int {
        // Seeds from the Material typography. For example, if it hashed to 1 and light050 hashed
        // to 2, the next line gives 31 * 1 + 2 = 33.
        var result = materialTypography.hashCode()
        // Int arithmetic wraps silently on overflow. Only consistency with equals matters here,
        // not the size of the number.
        result = 31 * result + light050.hashCode()
        result = 31 * result + light100.hashCode()
        result = 31 * result + light200.hashCode()
        result = 31 * result + light300.hashCode()
        result = 31 * result + light400.hashCode()
        result = 31 * result + light500.hashCode()
        result = 31 * result + light600.hashCode()
        result = 31 * result + light700.hashCode()
        result = 31 * result + light800.hashCode()
        result = 31 * result + light900.hashCode()

        // Because each step multiplies the running value by 31, swapping two styles between fields
        // generally changes the hash, so the field order here must stay fixed.
        result = 31 * result + regular050.hashCode()
        result = 31 * result + regular100.hashCode()
        result = 31 * result + regular200.hashCode()
        result = 31 * result + regular300.hashCode()
        result = 31 * result + regular400.hashCode()
        result = 31 * result + regular500.hashCode()
        result = 31 * result + regular600.hashCode()
        result = 31 * result + regular700.hashCode()
        result = 31 * result + regular800.hashCode()
        result = 31 * result + regular900.hashCode()

        result = 31 * result + medium050.hashCode()
        result = 31 * result + medium100.hashCode()
        result = 31 * result + medium200.hashCode()
        result = 31 * result + medium300.hashCode()
        result = 31 * result + medium400.hashCode()
        result = 31 * result + medium500.hashCode()
        result = 31 * result + medium600.hashCode()
        result = 31 * result + medium700.hashCode()
        result = 31 * result + medium800.hashCode()
        result = 31 * result + medium900.hashCode()

        result = 31 * result + semiBold050.hashCode()
        result = 31 * result + semiBold100.hashCode()
        result = 31 * result + semiBold200.hashCode()
        result = 31 * result + semiBold300.hashCode()
        result = 31 * result + semiBold400.hashCode()
        result = 31 * result + semiBold500.hashCode()
        result = 31 * result + semiBold600.hashCode()
        result = 31 * result + semiBold700.hashCode()
        result = 31 * result + semiBold800.hashCode()
        result = 31 * result + semiBold900.hashCode()

        result = 31 * result + bold050.hashCode()
        result = 31 * result + bold100.hashCode()
        result = 31 * result + bold200.hashCode()
        result = 31 * result + bold300.hashCode()
        result = 31 * result + bold400.hashCode()
        result = 31 * result + bold500.hashCode()
        result = 31 * result + bold600.hashCode()
        result = 31 * result + bold700.hashCode()
        result = 31 * result + bold800.hashCode()
        result = 31 * result + bold900.hashCode()

        result = 31 * result + extraBold050.hashCode()
        result = 31 * result + extraBold100.hashCode()
        result = 31 * result + extraBold200.hashCode()
        result = 31 * result + extraBold300.hashCode()
        result = 31 * result + extraBold400.hashCode()
        result = 31 * result + extraBold500.hashCode()
        result = 31 * result + extraBold600.hashCode()
        result = 31 * result + extraBold700.hashCode()
        result = 31 * result + extraBold800.hashCode()
        result = 31 * result + extraBold900.hashCode()
        // A field compared in equals but left out here would keep hashes consistent. A field
        // hashed here but not compared in equals would let equal instances hash differently.
        return result
    }

    // Builds a single string of the form SushiTypography(materialTypography=..., light050=...,
    // ...). It concatenates each property's own toString in constructor order and leaves out the
    // preheading getters, which only repeat bold fields.
    override fun toString(): String {
        return "SushiTypography(" +
                "materialTypography=$materialTypography" +

                ", light050=$light050" +
                ", light100=$light100" +
                ", light200=$light200" +
                ", light300=$light300" +
                ", light400=$light400" +
                ", light500=$light500" +
                ", light600=$light600" +
                ", light700=$light700" +
                ", light800=$light800" +
                ", light900=$light900" +

                ", regular050=$regular050" +
                ", regular100=$regular100" +
                ", regular200=$regular200" +
                ", regular300=$regular300" +
                ", regular400=$regular400" +
                ", regular500=$regular500" +
                ", regular600=$regular600" +
                ", regular700=$regular700" +
                ", regular800=$regular800" +
                ", regular900=$regular900" +

                ", medium050=$medium050" +
                ", medium100=$medium100" +
                ", medium200=$medium200" +
                ", medium300=$medium300" +
                ", medium400=$medium400" +
                ", medium500=$medium500" +
                ", medium600=$medium600" +
                ", medium700=$medium700" +
                ", medium800=$medium800" +
                ", medium900=$medium900" +

                ", semiBold050=$semiBold050" +
                ", semiBold100=$semiBold100" +
                ", semiBold200=$semiBold200" +
                ", semiBold300=$semiBold300" +
                ", semiBold400=$semiBold400" +
                ", semiBold500=$semiBold500" +
                ", semiBold600=$semiBold600" +
                ", semiBold700=$semiBold700" +
                ", semiBold800=$semiBold800" +
                ", semiBold900=$semiBold900" +

                ", bold050=$bold050" +
                ", bold100=$bold100" +
                ", bold200=$bold200" +
                ", bold300=$bold300" +
                ", bold400=$bold400" +
                ", bold500=$bold500" +
                ", bold600=$bold600" +
                ", bold700=$bold700" +
                ", bold800=$bold800" +
                ", bold900=$bold900" +

                ", extraBold050=$extraBold050" +
                ", extraBold100=$extraBold100" +
                ", extraBold200=$extraBold200" +
                ", extraBold300=$extraBold300" +
                ", extraBold400=$extraBold400" +
                ", extraBold500=$extraBold500" +
                ", extraBold600=$extraBold600" +
                ", extraBold700=$extraBold700" +
                ", extraBold800=$extraBold800" +
                ", extraBold900=$extraBold900" +

                ")"
    }
}
