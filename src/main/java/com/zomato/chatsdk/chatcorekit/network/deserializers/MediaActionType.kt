package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.FileUploadActionContent

/**
 * Subclassing TypeToken keeps the FileUploadActionContent type available to Gson at runtime, for the content of a "media" action (files to pick before the option is answered).
 */
class MediaActionType : TypeToken<FileUploadActionContent?>()
