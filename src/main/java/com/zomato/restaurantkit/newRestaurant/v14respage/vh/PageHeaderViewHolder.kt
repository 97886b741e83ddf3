package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import com.zomato.ui.android.databinding.LinkBarBinding
import com.zomato.ui.android.nitro.pageheader.viewholder.BasePageHeaderViewHolder

/**
 * The page header row of the restaurant and address lists; the header's view model is set on its
 * link bar binding when the row is bound.
 */
class PageHeaderViewHolder(binding: LinkBarBinding) : BasePageHeaderViewHolder(binding)
