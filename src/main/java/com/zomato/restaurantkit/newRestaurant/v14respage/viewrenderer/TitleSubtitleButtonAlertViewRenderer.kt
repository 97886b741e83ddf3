/*
 * Renders an offer alert card. A single text view joins a colored subtitle and a clickable button
 * label, with an optional image beside it. bindViewHolder loads or clears the image, then builds
 * the subtitle and the button text in separate SpannableStringBuilders and appends them in that
 * order. Each part keeps its own spans that way. The button part carries a
 * TitleSubtitleClickableSpan holding the holder, the item data and a color, and a missing subtitle
 * or button leaves its segment empty.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantPageInteractions
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TitleSubtitleButtonAltertRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.TitleSubtitleButtonViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.TitleSubtitleClickableSpan
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.zimageloader.ZImageLoader

class TitleSubtitleButtonAlertViewRenderer(restaurantInteractionListener: RestaurantPageInteractions) :
    BaseViewRenderer2<TitleSubtitleButtonAltertRendererData, TitleSubtitleButtonViewHolder>(
        TitleSubtitleButtonAltertRendererData::class.java
    ) {
    val interactionListener = restaurantInteractionListener
    override fun createViewHolder(parent: ViewGroup): TitleSubtitleButtonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card_offers_layout, parent, false)
        // The !! makes a null inflate result fail here with a NullPointerException, and the holder
        // receives the page interaction listener.
        return view?.let { TitleSubtitleButtonViewHolder(it, interactionListener) }!!
    }

    override fun bindViewHolder(
        data: TitleSubtitleButtonAltertRendererData,
        holder: TitleSubtitleButtonViewHolder?
    ) {
        super.bindViewHolder(data, holder)
        // With no holder nothing is bound.
        if (holder != null) {
            val imageAlertData = data?.titleSubtitleImageAlertData

            //  set image
            val imageUrl = imageAlertData?.image?.themedImageData?.url
            if (imageUrl != null) {
                ZImageLoader.loadImageBasic(holder.imageView, imageUrl, null)
            } else {
                // Clearing the drawable stops a recycled holder from showing the previous card's
                // image.
                holder.imageView?.setImageDrawable(null)
            }

            // set subtitle and text
            var title: String? = ""
            // The subtitle part and the button part are built separately and joined into
            // spannableText at the end.
            val spannableText = SpannableStringBuilder("")
            val spannableTitleSubtitle = SpannableStringBuilder("")
            val spannableButton = SpannableStringBuilder("")

            val textView = holder.textView
            imageAlertData?.apply {
                subtitle?.let { titleSubtitle ->
                    with(titleSubtitle) {
                        val subtitleText = text ?: ""
                        spannableTitleSubtitle.append(subtitleText)
                        // The separator follows only non-empty subtitle text. For example,
                        // subtitle "Flat 20%" with button "Apply" gives "Flat 20% - Apply", while
                        // no subtitle gives just "Apply".
                        if (subtitleText.isNotEmpty()) {
                            spannableTitleSubtitle.append(" - ")
                        }
                        color.let { colorData ->
                            val colorData1 =
                                    colorData ?: ColorData("grey", "700", darkType = null, darkTint = null)
                            val spannableButtonColor = ViewUtils2.getColor(
                                textView.context,
                                colorData1
                            )
                            // If the color does not resolve or the text is null, the subtitle
                            // stays unstyled.
                            spannableButtonColor?.let {
                                text?.let { text ->
                                    val color = spannableButtonColor
                                    val length = text.length
                                    val sSpan = ForegroundColorSpan(color)
                                    // The span covers only the subtitle text, not the " - "
                                    // separator. Example:
                                    // "Flat 20%" gives span 0..8 over "Flat 20% - ".
                                    spannableTitleSubtitle.setSpan(sSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                    }
                }

                button?.let { btn ->

                    with(btn) {
                        title = this.text
                        // An empty label appends nothing. The span below is still set whenever the
                        // label is non-null, and over an empty builder it covers 0..0.
                        if (!title.isNullOrEmpty()) {
                            spannableButton.append(title)
                        }
                        title?.let {
                            // The clickable span uses the button's color, or red 400 when it has
                            // none, and covers the whole button segment.
                            spannableButton.setSpan(
                                TitleSubtitleClickableSpan(
                                    holder,
                                    data,
                                    (btn.color ?: ColorData("red", "400", darkType = null, darkTint = null))
                                ),
                                0,
                                spannableButton.length,
                                33
                            )
                        }
                    }

                }


            }
            // Appending copies the part builders' spans into spannableText at shifted positions.
            // For example, after "Flat 20% - " (11 chars) the button span starts at 11.
            spannableText.append(spannableTitleSubtitle)
            spannableText.append(spannableButton)

            // LinkMovementMethod passes taps on the text to clickable spans in it, such as the
            // button segment.
            holder.textView.movementMethod = LinkMovementMethod.getInstance()
            holder.textView.text = spannableText


        }
    }

}
