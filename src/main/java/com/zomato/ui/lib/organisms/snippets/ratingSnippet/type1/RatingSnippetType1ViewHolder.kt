/*
 * A list view holder for ZRatingSnippetType1Data that adds no members and takes all binding
 * behaviour from ViewRendererHolder with the optional DataBindable.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class RatingSnippetType1ViewHolder(itemView: View, dataBindable: DataBindable<ZRatingSnippetType1Data>?) : ViewRendererHolder<ZRatingSnippetType1Data>(itemView, dataBindable), RvItemMarker
