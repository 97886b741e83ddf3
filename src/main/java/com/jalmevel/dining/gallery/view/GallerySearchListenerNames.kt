package com.jalmevel.dining.gallery.view

// The gallery page sets its search bar's listeners under these names.
typealias SearchEditorActionListener = GalleryEditorActionListener

typealias SearchTextChangeListener = GallerySearchBarListener
