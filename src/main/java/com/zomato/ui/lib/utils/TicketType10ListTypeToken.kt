/*
 * Subclassing TypeToken keeps SnippetItemListResponse<TicketSnippetType10Data> whole at runtime,
 * so Gson knows which item type the wrapper holds despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.ticket.type10.TicketSnippetType10Data

class TicketType10ListTypeToken : TypeToken<SnippetItemListResponse<TicketSnippetType10Data>>()
