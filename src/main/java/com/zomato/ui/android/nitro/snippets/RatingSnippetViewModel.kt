package com.zomato.ui.android.nitro.snippets

import androidx.databinding.BaseObservable

/** View model of the rating snippet; its binding observes it for property changes. */
open class RatingSnippetViewModel : BaseObservable()
