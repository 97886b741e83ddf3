package com.zomato.ui.lib.organisms.snippets.rescards

/**
 * Marks a card that draws its own image and text states, so the card binder leaves out its
 * greyscale and fading of inactive cards.
 */
interface ImageTextProvider
