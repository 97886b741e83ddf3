package com.zomato.ui.android.snippets

/** The side that sent a review or translation feedback; it is handed back with the feedback's result. */
interface FeedbackCallback
