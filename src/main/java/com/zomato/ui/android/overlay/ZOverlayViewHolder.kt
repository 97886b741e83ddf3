package com.zomato.ui.android.overlay

import android.content.Context

/**
 * A list row holding a loading / no-content overlay, [overlayType] choosing the overlay's style;
 * the same holder as [NitroOverlayViewHolder] under the name the location list uses.
 */
class ZOverlayViewHolder(context: Context, overlayType: Int) : NitroOverlayViewHolder(context, overlayType)
