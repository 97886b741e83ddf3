/*
 * Subclassing TypeToken keeps SnippetItemListResponse<TicketSnippetType11Data> whole at runtime,
 * so Gson knows which item type the wrapper holds despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11Data

class TicketType11ListTypeToken : TypeToken<SnippetItemListResponse<TicketSnippetType11Data>>()
