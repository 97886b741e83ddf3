// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): the sign-in region.
package com.amazon.identity.auth.device.api.authorization

enum class Region { AUTO, NA, EU, FE, IN }
