// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): the binding to the account service, never made here.
package com.amazon.identity.auth.device.authorization

object ThirdPartyAuthorizationHelper {
    @JvmField
    var serviceStatus: ServiceConnectionState = ServiceConnectionState.UNINITIATED
}
