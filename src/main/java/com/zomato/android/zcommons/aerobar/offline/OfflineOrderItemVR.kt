/*
 * Builds and binds offline order rows in a RecyclerView. The renderer inflates the row and wraps
 * it in an OfflineOrderViewHolder. On bind it fills the image or animation, the title, the
 * order-id subtitle and an action button from OfflineOrderData. Whether data.data is null decides
 * three things: the button style, the impression event logged, and, through the shared
 * OrderClickListener with kind 0, whether a click opens the order deep link or the chat support
 * one. The holder supplies the icon codes and animation URL, so binding relies on the holder class
 * created here.
 */
package com.zomato.android.zcommons.aerobar.offline

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material3.carousel.ViewHolderInflater
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.zimageloader.ZImageLoader

/**
 * Renders an [OfflineOrderData] row on the offline error page.
 * A viewType of 2 applies full-width layout params to the row.
 */
class OfflineOrderItemVR(val viewType: Int = 1) :
    BaseViewRenderer2<OfflineOrderData, RecyclerView.ViewHolder>(OfflineOrderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHolderInflater.inflate(R.layout.offline_order_view, parent, parent, "parent", false)

        // Only viewType 2 replaces the inflated layout params, so the row fills the parent's width
        // and wraps its content's height; any other type keeps the params produced by inflation.
        if (viewType == 2) {
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return OfflineOrderViewHolder(view)
    }


    override fun bindViewHolder(data: OfflineOrderData, holder: RecyclerView.ViewHolder?) {
        // A null holder skips all binding, while a non-null holder of another class throws
        // ClassCastException at this cast.
        val vh = holder as OfflineOrderViewHolder?
        super.bindViewHolder(data, vh)

        vh?.let {
            with(it) {
                val circle: FrameLayout = itemView.findViewById(R.id.circle)
                val image: ZRoundedImageView = itemView.findViewById(R.id.image)
                val animationView: ZLottieAnimationView = itemView.findViewById(R.id.animation_view)

                // There are three cases: offline hides the whole circle; online with an imageUrl
                // shows the static image; online without one plays the holder's Lottie animation.
                // The online branches set every visibility because a recycled row keeps the
                // previous row's state.
                if (!NetworkUtils.isConnectedToNetwork()) {
                    circle.visibility = View.GONE
                } else if (data.imageUrl != null) {
                    circle.visibility = View.VISIBLE
                    image.visibility = View.VISIBLE
                    animationView.visibility = View.GONE

                    ZImageLoader.loadImageBasic(
                        image, data.imageUrl, null
                    )
                } else {
                    circle.visibility = View.VISIBLE
                    animationView.visibility = View.VISIBLE
                    image.visibility = View.GONE

                    animationView.setAnimationFromUrl(it.animationUrl)
                }

                val button: ZButton = itemView.findViewById(R.id.button)
                val title: ZTextView = itemView.findViewById(R.id.title)
                val subtitle: ZTextView = itemView.findViewById(R.id.subtitle)

                title.text = data.title
                // orderId fills the format placeholder of the order_id string resource.
                subtitle.text = String.format(ResourceUtils.getString(R.string.order_id), data.orderId)

                val buttonData = ButtonData()
                buttonData.type = "text"
                // A non-null data means an order that can be tracked, so the button shows only a
                // larger grey icon and no text. The impression is logged on every bind, so a row
                // that is rebound or scrolled back into view logs it again.
                if (data.data != null) {
                    buttonData.prefixIcon = IconData(primaryIconCode)
                    buttonData.prefixIcon?.size = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_500)
                    buttonData.color = ColorData("grey", "700")
                    AeroBarTrackingHelper.trackEvent(
                        "order_impression_from_error_page",
                        data.orderId, "", ""
                    )
                } else {
                    // Without data the row offers chat support instead, with a smaller icon plus
                    // the support label text.
                    buttonData.prefixIcon = IconData(secondaryIconCode)
                    buttonData.text = ResourceUtils.getString(R.string.order_chat_support_toolbar_text)
                    buttonData.prefixIcon?.size = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_300)
                    AeroBarTrackingHelper.trackEvent(
                        "support_impression_from_error_page",
                        data.orderId, "", ""
                    )
                }
                button.setButtonData(buttonData, R.dimen.sushi_spacing_micro)

                // Kind 0 makes OrderClickListener cast data to OfflineOrderData and vh to this
                // holder. The row and the button share this one listener, so tapping either opens
                // the same deep link.
                val orderClickListener = OrderClickListener(0, data, vh)
                itemView.setOnClickListener(orderClickListener)
                button.setOnClickListener(orderClickListener)
            }
        }
    }
}
