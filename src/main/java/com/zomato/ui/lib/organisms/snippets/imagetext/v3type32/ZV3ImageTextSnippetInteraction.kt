package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

/** What a v3 type 32 card reports: the stepper changes of ImageTextV3Type32Interaction. */
interface ZV3ImageTextSnippetInteraction : ImageTextV3Type32Interaction
