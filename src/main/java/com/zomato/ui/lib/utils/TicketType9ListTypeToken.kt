/*
 * Subclassing TypeToken keeps SnippetItemListResponse<TicketSnippetType9Data> whole at runtime, so
 * Gson knows which item type the wrapper holds despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.ticket.type9.TicketSnippetType9Data

class TicketType9ListTypeToken : TypeToken<SnippetItemListResponse<TicketSnippetType9Data>>()
