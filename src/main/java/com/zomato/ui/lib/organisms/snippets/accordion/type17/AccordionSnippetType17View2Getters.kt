package com.zomato.ui.lib.organisms.snippets.accordion.type17

// Some callers read these through their getter and setter names; these lead to the properties.

internal fun AccordionSnippetType17View2.getSnippetData(): AccordionSnippetDataType17? = snippetData
