// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl.ios.structs

/** A rectangle (the library's port of CGRect). */
class CGRect(var x: Int = 0, var y: Int = 0, var width: Int = 0, var height: Int = 0)
