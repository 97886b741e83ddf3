/*
 * Events a ReviewTagSelectionView reports to its host: input focus, tag selection and submission,
 * text changes and changes to selected tags.
 */
package com.zomato.library.mediakit.reviews.writereview.view

interface TagSelectionViewInteraction {
     fun onInputFocused(view: ReviewTagSelectionView)
     fun onTagSelected(position: Int, question: String, type: String, tagText: String)
     fun onTextChanged(text: String)
     fun onTagsChanged()
     fun onTagSubmitted(question: String, tagName: String, searchText: String, type: String, position: Int, isCustomTag: Boolean)
}
