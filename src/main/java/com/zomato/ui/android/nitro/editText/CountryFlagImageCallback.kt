package com.zomato.ui.android.nitro.editText

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.zomato.zimageloader.ZImageLoader

/** Puts the downloaded country flag into the ISD field; on a failed load the placeholder flag stays. */
class CountryFlagImageCallback(private val isdEditText: IsdEditText) : ZImageLoader.LoadCallback {
    override fun onFailure(e: Exception?, exceptionCause: List<*>?) {
    }

    override fun onStart() {
    }

    override fun onResourceReady(resource: View?, bitmap: Bitmap?) {
        if (bitmap == null) return
        IsdEditText.updateCountryFlag(isdEditText, BitmapDrawable(isdEditText.resources, bitmap))
    }
}
