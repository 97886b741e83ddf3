package com.zomato.ui.lib.organisms.snippets.headers

import java.io.Serializable

/** What a type 5 header shows while expanded. Parsed by Gson; no field of it is read on this side yet. */
class ExpandedSnippetData : Serializable
