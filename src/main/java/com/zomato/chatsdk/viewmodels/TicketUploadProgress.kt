package com.zomato.chatsdk.viewmodels

// Where the uploads of a submitted ticket stand: files uploaded of files added, and whether any failed
data class TicketUploadProgress(
    val uploadedCount: Int,
    val totalCount: Int,
    val isFailed: Boolean
)
