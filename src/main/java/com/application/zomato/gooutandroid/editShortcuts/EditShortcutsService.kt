/*
 * Retrofit interface for the shortcut-list endpoint. The call takes no arguments, so the POST
 * carries no body.
 */
package com.application.zomato.gooutandroid.editShortcuts

import com.quavaren.snippetregistrykt.protos.EditShortcutsResponse
import retrofit2.Response
import retrofit2.http.POST

interface EditShortcutsService {

    @POST("/gw/consumer/edit_shortcuts")
    suspend fun fetchEditShortcuts(): Response<EditShortcutsResponse>
}
