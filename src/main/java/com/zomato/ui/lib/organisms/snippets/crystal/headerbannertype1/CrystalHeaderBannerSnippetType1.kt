/*
 * Draws the header banner as a ConstraintLayout inflated from a layout resource, holding an image,
 * a title, a subtitle, a button and an icon. The constructor looks up the child views and installs
 * three tracked click listeners once. Each listener reads currentData when the click happens, so
 * it follows whatever setData bound last.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CrystalHeaderBannerSnippetType1(
    context: Context,

    set: AttributeSet? = null,

    defStyle: Int = 0,

    val interaction: CrystalHeaderBannerInteraction? = null
): ConstraintLayout(context, set, defStyle), DataBindable<CrystalHeaderBannerDataType1> {
    val imageView: ZRoundedImageView
    val titleView: ZTextView
    val subtitleView: ZTextView
    val button: ZButton
    val icon: ZIconFontTextView
    var currentData: CrystalHeaderBannerDataType1? = null
    /**
     * data is delegated to currentData, so both names read and write the same stored value.
     */
    internal var data by ::currentData

    init {
        inflate(context, R.layout.layout_crystal_header_banner_snippet_type_1, this)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        button = findViewById(R.id.button)
        icon = findViewById(R.id.icon)

        // Each click target reports the tracking data of the element that was clicked
        button?.let {  ViewUtils2.setClickListenerWithTracking(
                { interaction?.onCrystalHeaderBannerButtonClicked(currentData) },
                it
        ) { currentData?.buttonData ?: currentData } }

        // The whole snippet is clickable and reports the full item as its tracking data.
        ViewUtils2.setClickListenerWithTracking(
                { interaction?.onCrystalHeaderBannerClicked(currentData) },
                this
        ) { currentData }

        // Like the button, the icon falls back to the whole item for tracking when the item has no
        // iconData.
        icon?.let {  ViewUtils2.setClickListenerWithTracking(
                { interaction?.onCrystalHeaderBannerIconClicked(currentData) },
                it
        ) { currentData?.iconData ?: currentData } }
    }

    /**
     * The item is stored before the null check, so a null item clears what clicks report while the
     * child views keep their previous content.
     */
    override fun setData(data: CrystalHeaderBannerDataType1?) {
        currentData = data
        data ?: return
        // The image size is set before the image is loaded, with the size_32 dimension resource
        // passed for both width and height.
        ViewUtils2.setImageSize(
                imageView,
                data.imageData,
                R.dimen.size_32,
                R.dimen.size_32
        )
        ViewUtils2.setImageData(
                imageView,
                data.imageData,
                null
        )

        // The title and subtitle are built with the same arguments, including the sushi_grey_900
        // color resource, and differ only in their source TextData.
        val titleData = ZTextData.Companion.create(
                21,
                data.titleData,
                colorRes = R.color.sushi_grey_900
        )
        ViewUtils2.setTextData(titleView, titleData)

        val subtitleData = ZTextData.Companion.create(
                21,
                data.subtitleData,
                colorRes = R.color.sushi_grey_900
        )
        ViewUtils2.setTextData(subtitleView, subtitleData)

        ZButton.bindButtonData(
                button,
                data.buttonData)

        ViewUtils2.setIconData(
                icon,
                data.iconData,
        )
    }
}
