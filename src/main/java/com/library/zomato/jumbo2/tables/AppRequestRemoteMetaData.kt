package com.library.zomato.jumbo2.tables

/** The remote side of a request row: the server header the response came back with. */
class AppRequestRemoteMetaData(
    val remoteServer: String?,
) {

    class Builder {
        private var remoteServer: String? = null

        fun serverDetails(server: String?) = apply { remoteServer = server }

        fun setServerName(server: String?) = apply { remoteServer = server }

        fun build() = AppRequestRemoteMetaData(remoteServer)
    }
}
