package com.zomato.ui.atomiclib.data.image

/**
 * An animation played on a snippet's container, such as a shimmer or a color switch.
 */
interface ContainerAnimationData
