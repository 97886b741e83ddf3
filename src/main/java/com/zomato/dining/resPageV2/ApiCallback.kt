package com.zomato.dining.resPageV2

// The restaurant page hands its api-call-on-tap callback over under this name.
typealias ApiCallback = ResPageApiCallback
