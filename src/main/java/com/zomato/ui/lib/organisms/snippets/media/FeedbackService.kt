package com.zomato.ui.lib.organisms.snippets.media

/** Marks media snippet data that the media views accept. */
interface FeedbackService
