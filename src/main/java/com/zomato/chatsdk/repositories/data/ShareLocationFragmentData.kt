package com.zomato.chatsdk.repositories.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What the share-location screen shows, passed to it in the intent: its title (null keeps the
 * screen's own), the send button, the bottom sheet title and the search field's hint.
 */
data class ShareLocationFragmentData(
    val title: TextData? = null,
    val shareLocationButton: ButtonData? = null,
    val bottomTitle: TextData? = null,
    val placeholderText: TextData? = null
) : Serializable
