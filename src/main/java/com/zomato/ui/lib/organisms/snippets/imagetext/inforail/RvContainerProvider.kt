/*
 * Exposes the scrolling container that item video players attach to.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

interface RvContainerProvider {
    val rvContainer : Container
}
