package com.zomato.sushi.compose.atoms.animation

/** Loads the animation from an asset of the app, by its file name. */
data class CollectionAssetSource(val collectionKey: String) : AnimationSourceVariant
