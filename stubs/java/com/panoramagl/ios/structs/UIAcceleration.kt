// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl.ios.structs

/** One accelerometer reading (the library's port of UIAcceleration). */
class UIAcceleration(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f)
