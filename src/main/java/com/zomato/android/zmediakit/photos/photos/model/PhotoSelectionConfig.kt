package com.zomato.android.zmediakit.photos.photos.model

// Another name callers use for the picked-photos repository.
typealias PhotoSelectionConfig = MediaRepository
