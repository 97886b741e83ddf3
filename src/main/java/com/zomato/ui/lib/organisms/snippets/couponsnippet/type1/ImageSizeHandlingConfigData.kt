/*
 * Groups the coupon image settings Gson reads from JSON: a normal and an unlocked coupon image,
 * image sizing and size-reduction configs, a coupon count and the current unlocked value. Every
 * field is nullable, so callers must handle any of them being absent.
 */
package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class ImageSizeHandlingConfigData(
    @Expose
    @SerializedName("unlocked_coupon_image")
    val unlockedCouponImageData: ImageData? = null,

    @Expose
    @SerializedName("coupon_image")
    val couponImageData: ImageData? = null,

    @Expose
    @SerializedName("image_config")
    val imageConfigData: ImageConfigData? = null,

    @Expose
    @SerializedName("size_reduction_config")
    val sizeReductionConfigData: SizeReductionConfigData? = null,

    @Expose
    @SerializedName("coupon_count")
    val couponCount: Int? = null,

    @Expose
    @SerializedName("current_unlocked_value")
    val currentUnlockedValue: Int? = null,

) : Serializable
