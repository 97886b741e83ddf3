package com.zomato.ui.lib.organisms.snippets.imagetext.type11

/** The host of an image text type 11 card; the card keeps it but reports no events through it. */
interface FeedbackService
