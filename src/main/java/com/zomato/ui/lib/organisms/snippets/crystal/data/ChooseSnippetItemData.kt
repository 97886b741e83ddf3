package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** One choice of a choose-one snippet. Parsed by Gson; no field of it is read on this side yet. */
class ChooseSnippetItemData : Serializable
