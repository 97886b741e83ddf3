/*
 * Gson type token that keeps the generic type `SnippetItemListResponse<TicketSnippetType7Data>`,
 * which a plain class reference would lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.ticket.type7.TicketSnippetType7Data

class SnippetItemListTicketType7TypeToken : TypeToken<SnippetItemListResponse<TicketSnippetType7Data>>()
