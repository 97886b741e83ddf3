// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): the state of the binding to the account service.
package com.amazon.identity.auth.device.authorization

enum class ServiceConnectionState { UNINITIATED, INITIATED, CONNECTED, DISCONNECTED }
