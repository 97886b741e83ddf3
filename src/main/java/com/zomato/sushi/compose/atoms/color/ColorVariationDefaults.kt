/*
 * Holds the tint that named colors use when none is given.
 */
package com.zomato.sushi.compose.atoms.color

val defaultVariation = ColorVariation.Variation500
