package com.zomato.chatsdk.activities.fragments.base

// What the media picker lets the user choose
enum class ChatMediaChooseType {
    PHOTOS,
    VIDEOS,
    VIDEOS_AND_PHOTOS
}
