// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl

import android.graphics.Bitmap

/** An image a panorama or hotspot is textured with (PLImage); [isRecyclable] lets the library recycle the bitmap. */
class PLImage @JvmOverloads constructor(val bitmap: Bitmap?, val isRecyclable: Boolean = false)
