package com.zomato.ui.lib.data.tab

import java.io.Serializable

/**
 * The payload of a tab whose type is "search_tab_info", parsed by TabSnippetDataJsonDeserializer.
 * No reader takes any field from it yet, so it declares none.
 */
class HomeTabSnippetData : Serializable
