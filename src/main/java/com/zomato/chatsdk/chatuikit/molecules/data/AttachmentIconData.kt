package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

// An attachment option of the input bar: its kind, icon and label
data class AttachmentIconData(
    val iconType: AttachmentIcon,
    val icon: IconData?,
    val iconName: TextData?
) : Serializable
