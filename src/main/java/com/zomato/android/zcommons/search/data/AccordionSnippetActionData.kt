package com.zomato.android.zcommons.search.data

/** The accordion expand/collapse action is [AccordionSnippetViewActionData]; callers use both names. */
typealias AccordionSnippetActionData = AccordionSnippetViewActionData
