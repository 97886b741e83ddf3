/*
 * The three button sizes; SushiButtonData matches size strings to these names ignoring case.
 */
package com.zomato.sushi.compose.atoms.button

enum class SushiButtonSize {
    Small,
    Medium,
    Large
}
