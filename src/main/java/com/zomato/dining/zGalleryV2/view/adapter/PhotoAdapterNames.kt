package com.zomato.dining.zGalleryV2.view.adapter

// The photo page names its full-size photo pager's adapter and listener by these names.
typealias PhotosAdapter = ExpandedPhotoAdapter

typealias PhotoActionListener = ImageBitmapListener
