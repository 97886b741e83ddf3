package com.zomato.ui.atomiclib.utils.video.toro.widget

/**
 * Marker interface without members.
 */
interface ContainerMarker
