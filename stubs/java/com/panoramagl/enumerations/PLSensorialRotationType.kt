// Stand-in for PanoramaGL (com.panoramagl, JitPack only, not served here). The app calls the library
// by its class names or shrunk ones (A, hotspots.b_2, members); this keeps them and only the members the
// app calls. Nothing is drawn: the objects hold the panorama, camera and hotspot state the app sets.
package com.panoramagl.enumerations

/** Which sensors turn the camera when the device turns. */
enum class PLSensorialRotationType {
    PLSensorialRotationTypeUnknow,
    PLSensorialRotationTypeAccelerometerAndMagnetometer,
    PLSensorialRotationTypeGyroscope,
}
