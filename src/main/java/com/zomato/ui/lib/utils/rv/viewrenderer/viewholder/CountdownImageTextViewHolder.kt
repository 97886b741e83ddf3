/*
 * Holds the views of a countdown image-text card row, found once when the holder is built, plus
 * pixel sizes read from resources and the timer now driving the row. Binding code elsewhere fills
 * these views. Type37CountdownTimer writes progress into progressCircle on each tick. When it
 * finishes, it cancels and clears countDownTimer, so a holder with a null timer has no countdown
 * running.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.lib.snippets.ZImageTagView

class CountdownImageTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val image: ZRoundedImageView = itemView.findViewById(R.id.image)
    val imageContainer: FrameLayout = itemView.findViewById(R.id.imageContainer)
    val imageBig: ZRoundedImageView = itemView.findViewById(R.id.image_big)
    val leftImage: ZRoundedImageView = itemView.findViewById(R.id.leftImage)
    val subtitle: ZTextView = itemView.findViewById(R.id.subtitle)
    val title: ZTextView = itemView.findViewById(R.id.title)
    val subtitle2: ZTextView = itemView.findViewById(R.id.subtitle2)
    val subtitle3: ZTextView = itemView.findViewById(R.id.subtitle3)
    val actionButton1: ZButton = itemView.findViewById(R.id.action_button_1)
    val actionButton2: ZButton = itemView.findViewById(R.id.action_button_2)
    val voteToggleButton: ZButton = itemView.findViewById(R.id.voteToggleButton)
    val rating: ZMenuRating = itemView.findViewById(R.id.rating)
    val separator: ZSeparator = itemView.findViewById(R.id.separator)
    val tagView: ZImageTagView = itemView.findViewById(R.id.tag_view)
    val bottomButton: ZButton = itemView.findViewById(R.id.bottom_button)
    val progressCircle: ZProgressBar = itemView.findViewById(R.id.pb_circle)
    val titleTag: ZTag = itemView.findViewById(R.id.title_tag)

    /**
     * Two image sizes in pixels, from the size_54 and size_20 dimensions, read once per holder at
     * construction.
     */
    val largeSize = itemView.resources.getDimensionPixelSize(R.dimen.size_54)
    val smallSize = itemView.resources.getDimensionPixelSize(R.dimen.size_20)

    // Gap (px) the countdown ring keeps around the image, added to the ring's size.
    val progressCirclePadding = itemView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

    /**
     * Kept on the holder so the timer for the bound item can be cancelled later;
     * Type37CountdownTimer cancels it and resets it to null when it finishes.
     */
    var countDownTimer: CountDownTimer? = null
}
