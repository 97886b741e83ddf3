package com.zomato.zdatakit.interfaces

/**
 * Marks a page listener that takes interactions from the data kit's shared rows; the review page
 * listener extends it so those rows can be handed the page itself.
 */
interface DataKitInteraction
