/*
 * Declares the memberless interface that SectionHeaderType4View accepts as its interaction.
 */
package com.zomato.ui.lib.organisms.snippets.headers

interface SectionHeaderInteraction
