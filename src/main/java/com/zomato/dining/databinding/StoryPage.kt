package com.zomato.dining.databinding

// The gallery grid's image holder names the grid image item's binding this way.
typealias StoryPage = GridImageItemBinding
