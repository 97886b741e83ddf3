package com.application.zomato.eduikit.accordiansnippet.type1

// The snippet factory names this renderer AccordionSnippetType1ViewRenderer; it is EdAccordionSnippetType1ViewRenderer.
typealias AccordionSnippetType1ViewRenderer = EdAccordionSnippetType1ViewRenderer
