/*
 * A recycler-view data item with no fields; only its type tells it apart.
 */
package com.zomato.reviewsFeed.review.display.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SearchBarRendererData : UniversalRvData
