package com.zomato.restaurantkit.databinding

// paragraph_item_layout's binding; the paragraph holder names it after the layout.
typealias ParagraphItemLayoutBinding = ParagraphItemBinding
