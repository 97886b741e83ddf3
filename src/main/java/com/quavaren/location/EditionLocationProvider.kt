package com.quavaren.location

// The trackers read the process-wide location under this name.
typealias EditionLocationProvider = LocationHelper
