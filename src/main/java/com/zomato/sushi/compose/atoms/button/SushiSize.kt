package com.zomato.sushi.compose.atoms.button

/** Button sizes under the upper-case names the text button previews use. */
enum class SushiSize(val buttonSize: SushiButtonSize) {
    SMALL(SushiButtonSize.Small),
    MEDIUM(SushiButtonSize.Medium),
    LARGE(SushiButtonSize.Large),
}
