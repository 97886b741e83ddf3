// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the id of this app session in the SDK's events.
package com.amazon.android.apay.commonlibrary.instrumentationlib.utils

import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData
import java.util.UUID

class SessionContext private constructor(clientSdkData: ClientSdkData) {
    val sessionId: String = UUID.randomUUID().toString()

    companion object : SingletonHolder<SessionContext, ClientSdkData>(::SessionContext)
}
