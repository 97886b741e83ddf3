/*
 * Fills an inflated card layout from an InstaShareObjectData. Each image present in the data makes
 * its view visible, fetches the bitmap from the image url and sets it on that view. The three text
 * fields are then bound through ZTextData. The eight view references are resolved once in init,
 * and setShareData relies on them being assigned.
 */
package com.zomato.ui.lib.organisms.snippets.instagramShare

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.zimageloader.ZImageLoader
import java.net.URL

class InstaShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val bgImage: ZRoundedImageView
    val headerImage: ZRoundedImageView
    val resImage: ZRoundedImageView
    val rootContainer: CardView
    val stickerImage: ZRoundedImageView
    val subtitle1View: ZTextView
    val subtitle2View: ZTextView
    val titleView: ZTextView

    init {
        // Attaches the layout to this LinearLayout, so the lookups below search the inflated
        // children.
        val view: View = LayoutInflater.from(context).inflate(R.layout.awards_insta_share_object, this, true)

        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        resImage = view.findViewById(R.id.resImage)
        headerImage = view.findViewById(R.id.headerImage)
        bgImage = view.findViewById(R.id.bgImage)
        stickerImage = view.findViewById(R.id.stickerImage)
        rootContainer = view.findViewById(R.id.root_container)
    }

    /**
     * Writes every view from one data object. Calling it again with different data changes only
     * what that data touches.
     */
    fun setShareData(data: InstaShareObjectData) {
        // The background view is made visible here but is never hidden when bgImage is null, so it
        // keeps whatever visibility it already had.
        data.bgImage?.run {
            bgImage.visibility= View.VISIBLE
            ZImageLoader.preloadScaled(url,7,ImageView.ScaleType.FIT_XY,null)
            // The bitmap shown comes from this direct stream decode, not from the preload call
            // above. If the stream cannot be decoded, decodeStream returns null and the view is
            // cleared.
            bgImage.setImageBitmap(BitmapFactory.decodeStream(URL(url).openConnection().getInputStream()))
        }
        data.stickerImage?.run {
            stickerImage.visibility= View.VISIBLE
            // A sticker replaces the card: rootContainer is hidden whenever stickerImage is
            // present.
            rootContainer.visibility= View.GONE
            ZImageLoader.preloadScaled(url,7,ImageView.ScaleType.FIT_XY,null)
            stickerImage.setImageBitmap(BitmapFactory.decodeStream(URL(url).openConnection().getInputStream()))
        }
        data.headerImage?.run {
            headerImage.visibility= View.VISIBLE
            ZImageLoader.preloadScaled(url,7,ImageView.ScaleType.FIT_XY,null)
            headerImage.setImageBitmap(BitmapFactory.decodeStream(URL(url).openConnection().getInputStream()))
        }?:let {
            headerImage.visibility= View.GONE
        }

        data.imageData?.run {
            resImage.visibility= View.VISIBLE
            ZImageLoader.preloadScaled(url,7,ImageView.ScaleType.FIT_XY,null)
            resImage.setImageBitmap(BitmapFactory.decodeStream(URL(url).openConnection().getInputStream()))
        }?:let {
            resImage.visibility= View.GONE
        }

        // Each text view gets the matching TextData wrapped with the type number shown. A null
        // TextData is passed through as is.
        this.titleView.setZTextData(ZTextData.from(12, data.titleData))
        this.subtitle1View.setZTextData(ZTextData.from(46, data.subtitleData))
        this.subtitle2View.setZTextData(ZTextData.from(23, data.subtitle2Data))
    }
}
