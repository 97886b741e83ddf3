/*
 * Finds `{spec|text}` markup in an annotated string and resolves each spec to a Compose color. It
 * then rebuilds the string without the braces, spec and bar, coloring only the inner text. Matches
 * are first gathered as Transformations and then stitched in order, with untouched text between
 * them. A match whose spec resolves to no color is never recorded, so its markup stays in the
 * output literally. Lookups read the Sushi color scheme and token mapper from composition locals,
 * so transform must run inside composition.
 */
package com.zomato.sushi.compose.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.zomato.sushi.compose.atoms.color.ColorName
import com.zomato.sushi.compose.atoms.color.ColorResolver
import com.zomato.sushi.compose.atoms.color.ColorVariation
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.color.withAlpha
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.foundation.LocalSushiColorTokenMapper
import com.zomato.sushi.core.ColorSlot
import com.zomato.sushi.core.NamedColorToken

class ColorProcessor : MarkdownProcessor {

    /**
     * Exposes the token mapper of the current composition, the same one that resolves `color.`
     * specs below.
     */
    @Composable
    override fun getTokens(): List<(ColorSlot) -> SushiColor?> = listOf(LocalSushiColorTokenMapper.current)

    @Composable
    override fun transform(
        props: MarkdownParserProps,
        src: AnnotatedString,
        parser: MarkdownParser
    ): AnnotatedString {
        val colorTransformations = mutableListOf<Transformation>()
        // Group 2 is the spec, taken lazily up to the first bar. Group 4 is the text, which may
        // span newlines and ends at the first closing brace after the bar.
        val pattern = Regex("(\\{)(.+?)(\\|)((.|\\n)+?)(\\})")

        pattern.findAll(src).forEach { matchResult ->
            val colorPart = matchResult.groups[2]?.value
            val textPart = matchResult.groups[4]

            // The bare-name lookup at variation 500 runs for every spec. The branches below
            // overwrite it only when the spec's shape matches them.
            val color = colorPart?.let {
                // A bare color name resolves to its 500 variation
                var sushiColor: SushiColor? = ColorName.fromName(it)?.let { name ->
                    ColorResolver.resolve(name, ColorVariation.Variation500, LocalSushiColorScheme.current)
                }
                if (it.contains("-")) {
                    // "name-variation" or "name-variation-alpha"
                    val parts = it.split("-".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                    // A dashed spec with another part count, or with a non-numeric second part,
                    // skips both branches and keeps the bare-name result.
                    if (parts.size == 2 && parts[1].isNotEmpty() && parts[1].toIntOrNull() != null) {
                        val colorName = ColorName.fromName(parts[0])
                        val variationValue = parts[1].toInt()
                        // The number must equal an entry's variation value exactly; there is no
                        // rounding to the nearest entry.
                        val variation = ColorVariation.entries.firstOrNull { entry -> entry.variation == variationValue }
                        sushiColor = if (colorName != null && variation != null) {
                            ColorResolver.resolve(colorName, variation, LocalSushiColorScheme.current)
                        } else {
                            null
                        }
                    }

                    if (parts.size == 3 && parts[1].isNotEmpty() && parts[1].toIntOrNull() != null) {
                        val colorName = ColorName.fromName(parts[0])
                        val variationValue = parts[1].toInt()
                        val variation = ColorVariation.entries.firstOrNull { entry -> entry.variation == variationValue }
                        // For `name-300-0.5`, the color at variation 300 gets alpha 0.5. An alpha
                        // that does not parse as a float, as in `name-300-x`, falls back to 1.
                        val alpha = parts[2].toFloatOrNull() ?: 1f
                        sushiColor = if (colorName != null && variation != null) {
                            ColorResolver.resolve(colorName, variation, LocalSushiColorScheme.current).withAlpha(
                                alpha
                            )
                        } else {
                            null
                        }
                    }
                } else if (it.contains("color.")) {
                    // Reached only when the spec has no dash. The whole spec, prefix included,
                    // becomes the token name.
                    sushiColor = LocalSushiColorTokenMapper.current.invoke(NamedColorToken(it))
                }
                sushiColor?.toComposeColor()
            }

            // Unresolved specs are dropped here, so the gap copy below carries their markup
            // through verbatim.
            if (color != null && textPart != null) {
                colorTransformations.add(
                    Transformation(
                        start = matchResult.range.first,
                        end = matchResult.range.last + 1,
                        transformedText = src.subSequence(textPart.range.first, textPart.range.last + 1),
                        color = color
                    )
                )
            }
        }

        var currentIndex = 0
        val builder = AnnotatedString.Builder()

        // findAll yields ascending, non-overlapping matches, which keeps each subSequence from
        // currentIndex to t.start valid. For "a {spec|hi} b", "a " is copied, "hi" is appended
        // colored, and " b" is added after the loop.
        colorTransformations.forEach { t ->
            builder.append(src.subSequence(currentIndex, t.start))
            val text = t.transformedText
            builder.append(text)
            // The style covers just the appended inner text; spans already on it are kept.
            builder.addStyle(
                SpanStyle(color = t.color),
                start = builder.length - text.length,
                end = builder.length
            )
            currentIndex = t.end
        }

        // Copies the tail after the last match, or the whole source when nothing matched.
        builder.append(src.subSequence(currentIndex, src.length))
        return builder.toAnnotatedString()
    }

    data class Transformation(
        val start: Int,
        val end: Int,
        val transformedText: AnnotatedString,
        val color: Color
    )

    companion object
}
