/*
 * Shows one gift card transaction as a rounded, stroked and elevated card with an image, three
 * lines of text and a tag. The constructor builds the background and padding, inflates the layout
 * and caches its child views, and setData stores the item and fills those views. The click
 * listener reads the stored item at click time. So nothing is reported before setData runs, and
 * after that each click reports the most recently bound item to the TransactionClickListener.
 */
package com.zomato.ui.lib.organisms.snippets.giftcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.utils.SnippetViewUtils

class TransactionItemView : LinearLayout, DataBindable<TransactionItemData> {

    companion object {
        const val DEFAULT_POSITION = 0
    }
    
    /**
     * Fixed scale handed to setImageData on every bind.
     */
    val imageScale = 1f
    val imageView: ZRoundedImageView?
    val titleView: ZTextView?
    val subtitleView: ZTextView?
    val descriptionView: ZTextView?
    val tagView: ZTag?
    var transactionData: TransactionItemData? = null

    /**
     * Kept from the constructor. The only constructor requires this argument, though it may be
     * null, and then clicks do nothing.
     */
    val interaction: TransactionClickListener?

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, interaction: TransactionClickListener?) : super(context, attrs, defStyleAttr) {
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.dimen_10).toFloat()
        // Eight values, an x and a y radius for each of the four corners, all equal to
        // cornerRadius so every corner is rounded alike.
        val radii = floatArrayOf(
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius
        )
        this.interaction = interaction
        val strokeWidth = resources.getDimensionPixelSize(R.dimen.half_dp)
        val view = inflate(context, R.layout.layout_giftcard_dashboard_item_transaction, this)
        setOnClickListener {
            // transactionData is null until setData supplies an item, so clicks before that are
            // ignored.
            transactionData?.let {
                interaction?.onGiftCardsTransactionClicked(transactionData = it)
            }
        }
        ViewUtils2.setRippleBackgroundWithStroke(
            this,
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            radii,
            ContextCompat.getColor(context, R.color.sushi_grey_100),
            ContextCompat.getColor(context, R.color.sushi_grey_300),
            strokeWidth
        )
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        // Padding is set after the background because setting a background can replace the view's
        // padding with the drawable's own.
        setPadding(padding,padding,padding,padding)
        imageView = view.findViewById(R.id.iv_transaction)
        titleView = view.findViewById(R.id.tv_transaction_title)
        subtitleView = view.findViewById(R.id.tv_transaction_subtitle)
        descriptionView = view.findViewById(R.id.tv_transaction_description)
        tagView = view.findViewById(R.id.tag)
        elevation = resources.getDimensionPixelSize(R.dimen.elevation_small).toFloat()
    }

    interface TransactionClickListener{
        fun onGiftCardsTransactionClicked(transactionData: TransactionItemData?)
    }
    /**
     * A null item is stored as-is, and its null fields go to each helper; the previous item is
     * replaced either way, so clicks then report nothing.
     */
    override fun setData(data: TransactionItemData?) {
        transactionData = data
        // The image is given the size_36 dimension for both width and height before its data is
        // applied.
        SnippetViewUtils.setImageDimensions(
            imageView,
            data?.imageData,
            R.dimen.size_36,
            R.dimen.size_36)
        ViewUtils2.setImageData(imageView, data?.imageData, imageScale)
        ViewUtils2.setTextFromProtoData(
            titleView,
            ZTextData.build(
                typeInt = 14,
                titleData = data?.titleData)
        )
        ViewUtils2.setTextFromProtoData(
            subtitleView,
            ZTextData.build(
                typeInt = 13,
                titleData = data?.subtitleData)
        )
        ViewUtils2.setTextFromProtoData(
            descriptionView,
            ZTextData.build(
                typeInt = 25,
                titleData = data?.description)
        )
        tagView?.setZTagDataWithVisibility(
            ZTagData.create(data?.tagData)
        )
    }
}
