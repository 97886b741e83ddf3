package com.zomato.android.zcommons.faq.views

/** The faq list's base spacing, under the name the snippet mapper gives it. */
typealias GenericFaqSnippetSpacingConfig = GenericFaqSnippetSpacing
