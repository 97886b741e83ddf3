/*
 * Contract for rating data that data-binding views can observe for changes.
 */
package com.zomato.ui.android.nitro.snippets

import androidx.databinding.Observable

interface RatingSnippet : Observable {
    fun getRating(): Float

    fun getRatingLabel(): CharSequence

    fun getRatingSubtitle(): CharSequence

    fun getVotesCount(): Int
}
