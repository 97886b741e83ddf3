package com.zomato.ui.android.footer.viewmodel

/** A footer element that takes taps; a tap on it carries no action of its own. */
interface FeedbackService
