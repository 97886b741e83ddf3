package com.zomato.library.locations.address.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33

/**
 * Row of the address list holding the address-sharing info card; the adapter binds the card's
 * data on the snippet itself and the card's listener reads this row's position to remove it.
 */
class AddressSharingInfoViewHolder(snippet: ZImageTextSnippetType33) : RecyclerView.ViewHolder(snippet)
