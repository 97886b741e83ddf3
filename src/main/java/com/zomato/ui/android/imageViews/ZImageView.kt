package com.zomato.ui.android.imageViews

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.android.countrychooser.network.CountriesResponse
import com.zomato.ui.android.countrychooser.network.CountryChooserService
import com.zomato.zimageloader.ZImageLoader
import retrofit2.Call
import retrofit2.Response

/**
 * The kit's image view. Its type decides the shape it is clipped to: user pictures are drawn in
 * a circle, restaurant images as the plain rectangle.
 */
open class ZImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class ZImageViewType {
        USER_CIRCULAR,
        RESTAURANT_NORMAL
    }

    var imageViewType: ZImageViewType = ZImageViewType.RESTAURANT_NORMAL
        private set

    fun setImageViewType(type: ZImageViewType) {
        imageViewType = type
        when (type) {
            ZImageViewType.USER_CIRCULAR -> {
                outlineProvider = CircleOutlineProvider
                clipToOutline = true
            }
            ZImageViewType.RESTAURANT_NORMAL -> {
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = false
            }
        }
        invalidateOutline()
    }

    /**
     * Shows the flag of the country with this id: the country's own endpoint names its flag image,
     * which is then loaded here (as the ISD field loads its flag). A failed call leaves the image.
     */
    fun setCountryFlag(countryId: Int) {
        EditionServices.getService(CountryChooserService::class.java).getCountryFlag(
            String.format(CountryChooserService.COUNTRY_FLAG_URL, countryId), NetworkUtils.localeParams
        ).enqueue(object : APICallback<CountriesResponse>() {
            override fun onSuccess(call: Call<CountriesResponse>, response: Response<CountriesResponse>) {
                val body = response.body()?.takeIf { "success" == it.status } ?: return
                val url = body.countries?.firstOrNull()?.countryFlagUrl
                if (!url.isNullOrEmpty()) ZImageLoader.loadImage(this@ZImageView, url)
            }
        })
    }

    /** The largest circle centred in the view. */
    private object CircleOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val size = minOf(view.width, view.height)
            val left = (view.width - size) / 2
            val top = (view.height - size) / 2
            outline.setOval(left, top, left + size, top + size)
        }
    }
}
