package com.zomato.ui.atomiclib.init

/**
 * The request headers the app wants on media requests (video/image data specs), set by the app
 * when its session headers change. Callers read them under any of the names below; each call
 * gives a fresh copy so a request never sees a later change half-way.
 */
class HeaderMapProvider {

    @Volatile
    private var headers: Map<String, String> = emptyMap()

    fun setHeaders(headers: Map<String, String>?) {
        this.headers = headers?.toMap().orEmpty()
    }

    fun getMap(): Map<String, String> = HashMap(headers)

    fun getHeaders(): Map<String, String> = getMap()

    fun getHeaderMap(): Map<String, String> = getMap()
}
