/*
 * Maps sixty fixed type tokens, six weights times ten steps, to a TextStyle at composition time.
 * Callers store an entry, for example in text props, and the text atom later calls getTypeStyle.
 * That call reads LocalSushiTypography inside the composition, so the same entry gives different
 * styles under different providers. Through the TextType interface, an entry can stand wherever a
 * TextType is expected. The companion adds alias getters that only return existing entries.
 */
package com.zomato.sushi.compose.atoms.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.zomato.sushi.compose.foundation.LocalSushiTypography

/**
 * The sushi type scale: a weight (light to extra bold) and a step (050 to 900). Each entry reads
 * its style from the current theme's SushiTypography, so a themed subtree gets its own fonts.
 */
enum class SushiTextType : TextType {
    /**
     * Entries go weight by weight and, within a weight, from 050 up to 900, so values() and
     * ordinal follow that layout: Light050 is 0, Regular050 is 10 and ExtraBold900 is 59.
     */
    Light050,
    Light100,
    Light200,
    Light300,
    Light400,
    Light500,
    Light600,
    Light700,
    Light800,
    Light900,
    Regular050,
    /**
     * SushiTextDefaults falls back to this entry when text props leave the type unset.
     */
    Regular100,
    Regular200,
    /**
     * The radio button and switch defaults use this entry for their labels.
     */
    Regular300,
    Regular400,
    Regular500,
    Regular600,
    Regular700,
    Regular800,
    Regular900,
    Medium050,
    Medium100,
    Medium200,
    Medium300,
    Medium400,
    Medium500,
    Medium600,
    Medium700,
    Medium800,
    Medium900,
    SemiBold050,
    SemiBold100,
    SemiBold200,
    SemiBold300,
    SemiBold400,
    SemiBold500,
    SemiBold600,
    SemiBold700,
    SemiBold800,
    SemiBold900,
    Bold050,
    Bold100,
    Bold200,
    Bold300,
    Bold400,
    Bold500,
    Bold600,
    Bold700,
    Bold800,
    Bold900,
    ExtraBold050,
    ExtraBold100,
    ExtraBold200,
    ExtraBold300,
    ExtraBold400,
    ExtraBold500,
    ExtraBold600,
    ExtraBold700,
    ExtraBold800,
    ExtraBold900;

    /**
     * Composable because it reads a composition local, so it can't be called from plain code
     * outside a composition.
     */
    @Composable
    override fun getTypeStyle(): TextStyle {
        val typography = LocalSushiTypography.current
        // The when has no else branch, so adding an entry fails to compile until it gets a branch
        // here.
        return when (this) {
            // Each branch reads the typography field with the entry's name in lower camel case,
            // e.g. SemiBold200 reads semiBold200.
            Light050 -> typography.light050
            Light100 -> typography.light100
            Light200 -> typography.light200
            Light300 -> typography.light300
            Light400 -> typography.light400
            Light500 -> typography.light500
            Light600 -> typography.light600
            Light700 -> typography.light700
            Light800 -> typography.light800
            Light900 -> typography.light900
            Regular050 -> typography.regular050
            Regular100 -> typography.regular100
            Regular200 -> typography.regular200
            Regular300 -> typography.regular300
            Regular400 -> typography.regular400
            Regular500 -> typography.regular500
            Regular600 -> typography.regular600
            Regular700 -> typography.regular700
            Regular800 -> typography.regular800
            Regular900 -> typography.regular900
            Medium050 -> typography.medium050
            Medium100 -> typography.medium100
            Medium200 -> typography.medium200
            Medium300 -> typography.medium300
            Medium400 -> typography.medium400
            Medium500 -> typography.medium500
            Medium600 -> typography.medium600
            Medium700 -> typography.medium700
            Medium800 -> typography.medium800
            Medium900 -> typography.medium900
            SemiBold050 -> typography.semiBold050
            SemiBold100 -> typography.semiBold100
            SemiBold200 -> typography.semiBold200
            SemiBold300 -> typography.semiBold300
            SemiBold400 -> typography.semiBold400
            SemiBold500 -> typography.semiBold500
            SemiBold600 -> typography.semiBold600
            SemiBold700 -> typography.semiBold700
            SemiBold800 -> typography.semiBold800
            SemiBold900 -> typography.semiBold900
            Bold050 -> typography.bold050
            Bold100 -> typography.bold100
            Bold200 -> typography.bold200
            Bold300 -> typography.bold300
            Bold400 -> typography.bold400
            Bold500 -> typography.bold500
            Bold600 -> typography.bold600
            Bold700 -> typography.bold700
            Bold800 -> typography.bold800
            Bold900 -> typography.bold900
            ExtraBold050 -> typography.extraBold050
            ExtraBold100 -> typography.extraBold100
            ExtraBold200 -> typography.extraBold200
            ExtraBold300 -> typography.extraBold300
            ExtraBold400 -> typography.extraBold400
            ExtraBold500 -> typography.extraBold500
            ExtraBold600 -> typography.extraBold600
            ExtraBold700 -> typography.extraBold700
            ExtraBold800 -> typography.extraBold800
            ExtraBold900 -> typography.extraBold900
        }
    }

    // Title styles by the names the checkbox previews use: the semibold steps.
    companion object {
        /**
         * These getters return the same enum constants, so title600 == SemiBold600 and a when over
         * entries matches the aliases too.
         */
        val title200: SushiTextType get() = SemiBold200
        val title600: SushiTextType get() = SemiBold600
        val title700: SushiTextType get() = SemiBold700

        // Heading and action styles by the names the text button previews use.
        val HEADING_2: SushiTextType get() = SemiBold600
        /**
         * HEADING_3 sits one step below HEADING_2 at the same weight: SemiBold500 against
         * SemiBold600.
         */
        val HEADING_3: SushiTextType get() = SemiBold500
        /**
         * ACTION_3 uses the medium weight at step 500, lighter than HEADING_3 at the same step.
         */
        val ACTION_3: SushiTextType get() = Medium500
    }
}
