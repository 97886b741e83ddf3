package com.zomato.ui.atomiclib.compose.atoms.animation

/** The animation atom's props under the name the bookmark animation builds them by. */
typealias ZAnimationData = ZAnimationProps
