package com.zomato.sushi.compose.atoms.button

/**
 * A button's content as the solid button previews describe it: the label, drawable icons on
 * either side, the size by name ("Small", "Medium", "Large"), rounded ends and full width.
 */
class SushiButtonData(
    val text: TextData? = null,
    val prefixIcon: IconData? = null,
    val suffixIcon: IconData? = null,
    val size: String? = null,
    val isRounded: Boolean? = null,
    val fullWidth: Boolean? = null,
) {
    /** The named size, or null when it names none of the sizes. */
    val buttonSize: SushiButtonSize?
        get() = SushiButtonSize.entries.firstOrNull { it.name.equals(size, ignoreCase = true) }
}
