package com.zomato.dining.databinding

// The thumbnail strip's holder names the thumbnail item's binding by its spacing role.
typealias SpacedItemBinding = ThumbnailItemBinding
