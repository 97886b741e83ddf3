package com.zomato.android.zmediakit.photos.photos.model

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.mvvm.MvvmRecyclerItem
import java.io.Serializable
import androidx.databinding.BaseObservable

/**
 * A photo the user picked or took: where it is on the device (or its url), how its upload stands, and
 * whatever the screen that picked it keeps with it in [extraData].
 */
open class Photo @JvmOverloads constructor(
    var imageUri: String,
    var id: String? = null,
    var caption: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var uploadStatus: UploadStatus? = null,
    var extraData: Any? = null,
    var isSelected: Boolean = false,
    // Picked photos are listed as rows of the review screens' gallery adapters.
) : BaseObservable(), Serializable, UniversalRvData, MvvmRecyclerItem {

    // In the data-bound media lists (SelectedMediaAdapter) a photo is a selectable media row, view type 1.
    override fun getType(): Int = 1

    // How the photo's tile shows while it uploads: dimmed, with a loader or a retry text.
    var alpha: Float? = null
    var loadingData: ImageData? = null
    var retryData: TextData? = null
    var setUploadProgressAnimation: Boolean? = null
    var hideCrossButton: Boolean? = null

    // The selection under the name the preview screen sets it by; bound views hear of it through notifyChange().
    var selected: Boolean
        get() = isSelected
        @JvmName("updateSelected") set(value) {
            isSelected = value
        }

    /** The "add more" tile shown after the picked photos. */
    var isAddTileCell: Boolean = false

    @JvmName("updateUploadProgressAnimation")
    fun setSetUploadProgressAnimation(value: Boolean?) {
        setUploadProgressAnimation = value
    }

    // The add tile and a tile told to hide it have no remove button.
    fun shouldHideCrossButton(): Boolean = isAddTileCell || hideCrossButton == true

    // Open so a picked video (Video) is a Photo too; equality stays by value over the fields above,
    // so lists of picked media find and remove items as before.
    override fun equals(other: Any?): Boolean =
        this === other || (other is Photo && other.javaClass == javaClass && imageUri == other.imageUri &&
            id == other.id && caption == other.caption && width == other.width && height == other.height &&
            uploadStatus == other.uploadStatus && extraData == other.extraData && isSelected == other.isSelected)

    override fun hashCode(): Int =
        listOf(imageUri, id, caption, width, height, uploadStatus, extraData, isSelected).hashCode()

    override fun toString(): String =
        "${javaClass.simpleName}(imageUri=$imageUri, id=$id, caption=$caption, width=$width, height=$height, " +
            "uploadStatus=$uploadStatus, extraData=$extraData, isSelected=$isSelected)"
}
