package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

// Some views name the dropdown container with the Z prefix.
typealias ZMultiSelectDropdownContainer = MultiSelectDropdownContainer
