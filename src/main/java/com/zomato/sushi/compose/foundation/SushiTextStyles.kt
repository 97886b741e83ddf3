/*
 * Holds a fixed grid of sixty Compose TextStyle constants, one for each pairing of six
 * SushiFontWeight entries with ten SushiSizes font sizes. The prefix of each name picks the weight
 * (light, regular, medium, semiBold, bold, extraBold). The trailing number is a rank from 1 to 10
 * that maps, in order, to fontSize10, 12, 13, 14, 16, 18, 20, 22, 25 and 28. Every style shares
 * SushiTypography2.okraFontFamily and the same x.b(0.0) letterSpacing and x.b(1.2) lineHeight, so
 * cells differ only in size and weight. Nothing is computed per call; all styles are built once,
 * when the object is first touched.
 */
package com.zomato.sushi.compose.foundation

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.zomato.sushi.compose.foundation.TextUnitsCompat as x

/**
 * As a Kotlin object, it assigns all sixty vals together, in declaration order, on first access.
 * Compose's FontWeight constructor requires a weight in 1..1000. An out-of-range SushiFontWeight
 * value therefore fails the whole object's initialization, not just one style. Each TextStyle
 * keeps the values it was built with, so reassigning anything in SushiSizes, SushiFontWeight or
 * SushiTypography2 afterwards does not reach these styles.
 */
object SushiTextStyles {

    @JvmField
    val lightStyle1 = TextStyle(
        fontSize = SushiSizes.fontSize10,
        fontWeight = FontWeight(
            SushiFontWeight.Light.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2),
    )

    /**
     * Rank 2 is fontSize12. Rank and size name agree only at rank 1, because the scale has no
     * fontSize11 step.
     */
    @JvmField
    val lightStyle2 = TextStyle(
        fontSize = SushiSizes.fontSize12,
        fontWeight = FontWeight(
            SushiFontWeight.Light.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2),
    )

    /**
     * Rank 3 is fontSize13, so a caller who wants fontSize13 in Light asks for lightStyle3, not
     * lightStyle13.
     */
    @JvmField
    val lightStyle3 = TextStyle(
        fontSize = SushiSizes.fontSize13,
        fontWeight = FontWeight(
            SushiFontWeight.Light.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 4 is fontSize14. This is the last of the one-name steps before the scale starts moving
     * by two.
     */
    @JvmField
    val lightStyle4 = TextStyle(
        fontSize = SushiSizes.fontSize14,
        fontWeight = FontWeight(
            SushiFontWeight.Light.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 5 skips fontSize15 and lands on fontSize16, the first two-name jump in the scale.
     */
    @JvmField
    val lightStyle5 = TextStyle(
        fontSize = SushiSizes.fontSize16,
        fontWeight = FontWeight(
            SushiFontWeight.Light.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 6 is fontSize18. Steps of two continue through rank 8.
     */
    @JvmField
    val lightStyle6 = TextStyle(
        fontSize = SushiSizes.fontSize18,
        fontWeight = FontWeight(
            SushiFontWeight.Light.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 7 is fontSize20. Along this row only fontSize changes; every other argument is
     * identical.
     */
    @JvmField
    val lightStyle7 = TextStyle(
        fontSize = SushiSizes.fontSize20,
        fontWeight = FontWeight(
            SushiFontWeight.Light.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 8 is fontSize22, the last two-name step before the scale widens.
     */
    @JvmField
    val lightStyle8 = TextStyle(
        fontSize = SushiSizes.fontSize22,
        fontWeight = FontWeight(
            SushiFontWeight.Light.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 9 jumps three names, from fontSize22 to fontSize25. A formula such as 10 + 2 × (n − 1)
     * gives 26 here (and 14 at rank 3), so sizes must be looked up by name, not computed from the
     * rank.
     */
    @JvmField
    val lightStyle9 = TextStyle(
        fontSize = SushiSizes.fontSize25,
        fontWeight = FontWeight(
            SushiFontWeight.Light.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 10 closes the Light row at fontSize28. There is no rank 11, so any code stepping a rank
     * upward must stop at 10.
     */
    @JvmField
    val lightStyle10 = TextStyle(
        fontSize = SushiSizes.fontSize28,
        fontWeight = FontWeight(
            SushiFontWeight.Light.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * The Regular row repeats the Light row's ten sizes with only the weight argument changed to
     * SushiFontWeight.Regular.weight. regularStyle1 and lightStyle1 therefore differ in weight
     * alone.
     */
    @JvmField
    val regularStyle1 = TextStyle(
        fontSize = SushiSizes.fontSize10,
        fontWeight = FontWeight(
            SushiFontWeight.Regular.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 2 is fontSize12 at Regular weight. No color is set, so it stays unspecified and must
     * come from the call site or from a style merged over this one.
     */
    @JvmField
    val regularStyle2 = TextStyle(
        fontSize = SushiSizes.fontSize12,
        fontWeight = FontWeight(
            SushiFontWeight.Regular.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 3 is fontSize13. TextStyle is immutable and this instance is shared by every reader, so
     * a per-screen tweak goes through copy(), which leaves the constant untouched.
     */
    @JvmField
    val regularStyle3 = TextStyle(
        fontSize = SushiSizes.fontSize13,
        fontWeight = FontWeight(
            SushiFontWeight.Regular.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 4 is fontSize14 at Regular weight. merge() with another style overrides only the
     * properties that style specifies, so size and family survive a color-only merge.
     */
    @JvmField
    val regularStyle4 = TextStyle(
        fontSize = SushiSizes.fontSize14,
        fontWeight = FontWeight(
            SushiFontWeight.Regular.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 5 is fontSize16. Like the Light row, it skips fontSize15.
     */
    @JvmField
    val regularStyle5 = TextStyle(
        fontSize = SushiSizes.fontSize16,
        fontWeight = FontWeight(
            SushiFontWeight.Regular.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 6 is fontSize18 at Regular weight.
     */
    @JvmField
    val regularStyle6 = TextStyle(
        fontSize = SushiSizes.fontSize18,
        fontWeight = FontWeight(
            SushiFontWeight.Regular.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 7 is fontSize20. Its lineHeight is the same x.b(1.2) call used everywhere else.
     */
    @JvmField
    val regularStyle7 = TextStyle(
        fontSize = SushiSizes.fontSize20,
        fontWeight = FontWeight(
            SushiFontWeight.Regular.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 8 is fontSize22 at Regular weight.
     */
    @JvmField
    val regularStyle8 = TextStyle(
        fontSize = SushiSizes.fontSize22,
        fontWeight = FontWeight(
            SushiFontWeight.Regular.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 9 is fontSize25, the three-name jump that breaks any arithmetic mapping from rank to
     * size.
     */
    @JvmField
    val regularStyle9 = TextStyle(
        fontSize = SushiSizes.fontSize25,
        fontWeight = FontWeight(
            SushiFontWeight.Regular.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 10 is fontSize28, the largest Regular cell.
     */
    @JvmField
    val regularStyle10 = TextStyle(
        fontSize = SushiSizes.fontSize28,
        fontWeight = FontWeight(
            SushiFontWeight.Regular.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * The Medium row begins: fontSize10 with SushiFontWeight.Medium.weight. The six rows are kept
     * in the same ten-size order, so rank n means the same size in every row.
     */
    @JvmField
    val mediumStyle1 = TextStyle(
        fontSize = SushiSizes.fontSize10,
        fontWeight = FontWeight(
            SushiFontWeight.Medium.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 2 is fontSize12 at Medium weight.
     */
    @JvmField
    val mediumStyle2 = TextStyle(
        fontSize = SushiSizes.fontSize12,
        fontWeight = FontWeight(
            SushiFontWeight.Medium.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 3 is fontSize13. Because all cells share one family, a weight the font family cannot
     * supply is left to Compose's font matching rather than handled here.
     */
    @JvmField
    val mediumStyle3 = TextStyle(
        fontSize = SushiSizes.fontSize13,
        fontWeight = FontWeight(
            SushiFontWeight.Medium.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 4 is fontSize14 at Medium weight.
     */
    @JvmField
    val mediumStyle4 = TextStyle(
        fontSize = SushiSizes.fontSize14,
        fontWeight = FontWeight(
            SushiFontWeight.Medium.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 5 is fontSize16. For example, a Medium 16 label resolves to mediumStyle5.
     */
    @JvmField
    val mediumStyle5 = TextStyle(
        fontSize = SushiSizes.fontSize16,
        fontWeight = FontWeight(
            SushiFontWeight.Medium.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 6 is fontSize18 at Medium weight.
     */
    @JvmField
    val mediumStyle6 = TextStyle(
        fontSize = SushiSizes.fontSize18,
        fontWeight = FontWeight(
            SushiFontWeight.Medium.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 7 is fontSize20 at Medium weight.
     */
    @JvmField
    val mediumStyle7 = TextStyle(
        fontSize = SushiSizes.fontSize20,
        fontWeight = FontWeight(
            SushiFontWeight.Medium.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 8 is fontSize22 at Medium weight.
     */
    @JvmField
    val mediumStyle8 = TextStyle(
        fontSize = SushiSizes.fontSize22,
        fontWeight = FontWeight(
            SushiFontWeight.Medium.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 9 is fontSize25 at Medium weight.
     */
    @JvmField
    val mediumStyle9 = TextStyle(
        fontSize = SushiSizes.fontSize25,
        fontWeight = FontWeight(
            SushiFontWeight.Medium.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 10 is fontSize28, closing the Medium row.
     */
    @JvmField
    val mediumStyle10 = TextStyle(
        fontSize = SushiSizes.fontSize28,
        fontWeight = FontWeight(
            SushiFontWeight.Medium.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * The SemiBold row uses SushiFontWeight.SemiBold.weight at each of the ten sizes, starting
     * with fontSize10.
     */
    @JvmField
    val semiBoldStyle1 = TextStyle(
        fontSize = SushiSizes.fontSize10,
        fontWeight = FontWeight(
            SushiFontWeight.SemiBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 2 is fontSize12 at SemiBold weight.
     */
    @JvmField
    val semiBoldStyle2 = TextStyle(
        fontSize = SushiSizes.fontSize12,
        fontWeight = FontWeight(
            SushiFontWeight.SemiBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 3 is fontSize13 at SemiBold weight.
     */
    @JvmField
    val semiBoldStyle3 = TextStyle(
        fontSize = SushiSizes.fontSize13,
        fontWeight = FontWeight(
            SushiFontWeight.SemiBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 4 is fontSize14 at SemiBold weight.
     */
    @JvmField
    val semiBoldStyle4 = TextStyle(
        fontSize = SushiSizes.fontSize14,
        fontWeight = FontWeight(
            SushiFontWeight.SemiBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 5 is fontSize16 at SemiBold weight.
     */
    @JvmField
    val semiBoldStyle5 = TextStyle(
        fontSize = SushiSizes.fontSize16,
        fontWeight = FontWeight(
            SushiFontWeight.SemiBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 6 is fontSize18 at SemiBold weight.
     */
    @JvmField
    val semiBoldStyle6 = TextStyle(
        fontSize = SushiSizes.fontSize18,
        fontWeight = FontWeight(
            SushiFontWeight.SemiBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 7 is fontSize20 at SemiBold weight.
     */
    @JvmField
    val semiBoldStyle7 = TextStyle(
        fontSize = SushiSizes.fontSize20,
        fontWeight = FontWeight(
            SushiFontWeight.SemiBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 8 is fontSize22 at SemiBold weight.
     */
    @JvmField
    val semiBoldStyle8 = TextStyle(
        fontSize = SushiSizes.fontSize22,
        fontWeight = FontWeight(
            SushiFontWeight.SemiBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 9 is fontSize25 at SemiBold weight.
     */
    @JvmField
    val semiBoldStyle9 = TextStyle(
        fontSize = SushiSizes.fontSize25,
        fontWeight = FontWeight(
            SushiFontWeight.SemiBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 10 is fontSize28, the largest SemiBold cell.
     */
    @JvmField
    val semiBoldStyle10 = TextStyle(
        fontSize = SushiSizes.fontSize28,
        fontWeight = FontWeight(
            SushiFontWeight.SemiBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * The Bold row starts at fontSize10 with SushiFontWeight.Bold.weight. Changing a shared
     * property such as lineHeight means editing this argument in all sixty cells, since nothing
     * here factors it out.
     */
    @JvmField
    val boldStyle1 = TextStyle(
        fontSize = SushiSizes.fontSize10,
        fontWeight = FontWeight(
            SushiFontWeight.Bold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 2 is fontSize12 at Bold weight.
     */
    @JvmField
    val boldStyle2 = TextStyle(
        fontSize = SushiSizes.fontSize12,
        fontWeight = FontWeight(
            SushiFontWeight.Bold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 3 is fontSize13 at Bold weight.
     */
    @JvmField
    val boldStyle3 = TextStyle(
        fontSize = SushiSizes.fontSize13,
        fontWeight = FontWeight(
            SushiFontWeight.Bold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 4 is fontSize14 at Bold weight.
     */
    @JvmField
    val boldStyle4 = TextStyle(
        fontSize = SushiSizes.fontSize14,
        fontWeight = FontWeight(
            SushiFontWeight.Bold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 5 is fontSize16 at Bold weight.
     */
    @JvmField
    val boldStyle5 = TextStyle(
        fontSize = SushiSizes.fontSize16,
        fontWeight = FontWeight(
            SushiFontWeight.Bold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 6 is fontSize18 at Bold weight.
     */
    @JvmField
    val boldStyle6 = TextStyle(
        fontSize = SushiSizes.fontSize18,
        fontWeight = FontWeight(
            SushiFontWeight.Bold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 7 is fontSize20 at Bold weight.
     */
    @JvmField
    val boldStyle7 = TextStyle(
        fontSize = SushiSizes.fontSize20,
        fontWeight = FontWeight(
            SushiFontWeight.Bold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 8 is fontSize22 at Bold weight.
     */
    @JvmField
    val boldStyle8 = TextStyle(
        fontSize = SushiSizes.fontSize22,
        fontWeight = FontWeight(
            SushiFontWeight.Bold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 9 is fontSize25 at Bold weight.
     */
    @JvmField
    val boldStyle9 = TextStyle(
        fontSize = SushiSizes.fontSize25,
        fontWeight = FontWeight(
            SushiFontWeight.Bold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 10 is fontSize28, closing the Bold row.
     */
    @JvmField
    val boldStyle10 = TextStyle(
        fontSize = SushiSizes.fontSize28,
        fontWeight = FontWeight(
            SushiFontWeight.Bold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * The ExtraBold row, the last of the six, starts at fontSize10 with
     * SushiFontWeight.ExtraBold.weight. Adding a seventh weight means adding ten more fields in
     * the same size order.
     */
    @JvmField
    val extraBoldStyle1 = TextStyle(
        fontSize = SushiSizes.fontSize10,
        fontWeight = FontWeight(
            SushiFontWeight.ExtraBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 2 is fontSize12 at ExtraBold weight.
     */
    @JvmField
    val extraBoldStyle2 = TextStyle(
        fontSize = SushiSizes.fontSize12,
        fontWeight = FontWeight(
            SushiFontWeight.ExtraBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 3 is fontSize13 at ExtraBold weight.
     */
    @JvmField
    val extraBoldStyle3 = TextStyle(
        fontSize = SushiSizes.fontSize13,
        fontWeight = FontWeight(
            SushiFontWeight.ExtraBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 4 is fontSize14 at ExtraBold weight.
     */
    @JvmField
    val extraBoldStyle4 = TextStyle(
        fontSize = SushiSizes.fontSize14,
        fontWeight = FontWeight(
            SushiFontWeight.ExtraBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 5 is fontSize16 at ExtraBold weight.
     */
    @JvmField
    val extraBoldStyle5 = TextStyle(
        fontSize = SushiSizes.fontSize16,
        fontWeight = FontWeight(
            SushiFontWeight.ExtraBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 6 is fontSize18 at ExtraBold weight.
     */
    @JvmField
    val extraBoldStyle6 = TextStyle(
        fontSize = SushiSizes.fontSize18,
        fontWeight = FontWeight(
            SushiFontWeight.ExtraBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 7 is fontSize20 at ExtraBold weight.
     */
    @JvmField
    val extraBoldStyle7 = TextStyle(
        fontSize = SushiSizes.fontSize20,
        fontWeight = FontWeight(
            SushiFontWeight.ExtraBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 8 is fontSize22 at ExtraBold weight.
     */
    @JvmField
    val extraBoldStyle8 = TextStyle(
        fontSize = SushiSizes.fontSize22,
        fontWeight = FontWeight(
            SushiFontWeight.ExtraBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 9 is fontSize25 at ExtraBold weight.
     */
    @JvmField
    val extraBoldStyle9 = TextStyle(
        fontSize = SushiSizes.fontSize25,
        fontWeight = FontWeight(
            SushiFontWeight.ExtraBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

    /**
     * Rank 10 is fontSize28 at ExtraBold weight, the largest and heaviest cell in the grid and the
     * last field initialized.
     */
    @JvmField
    val extraBoldStyle10 = TextStyle(
        fontSize = SushiSizes.fontSize28,
        fontWeight = FontWeight(
            SushiFontWeight.ExtraBold.weight
        ),
        fontFamily = SushiTypography2.okraFontFamily,
        letterSpacing = x.b(0.0),
        lineHeight = x.b(1.2)
    )

}
