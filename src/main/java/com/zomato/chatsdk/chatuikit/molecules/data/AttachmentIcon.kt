package com.zomato.chatsdk.chatuikit.molecules.data

// The kinds of attachment the input bar offers
enum class AttachmentIcon {
    CAMERA,
    LIBRARY,
    AUDIO,
    LOCATION,
    CONTACT,
    PDF
}
