/*
 * Holds the state of a feedback media snippet in a recycler list: a heading, an add-photos button,
 * an upload URL and a mutable list of chosen photos, plus the visibility, spacing, layout, corner,
 * border and background values its interfaces expose. The two derived lists split the chosen
 * photos by URI scheme into network-hosted and device-picked groups. Both are rebuilt from
 * selectedPhotoList on every read.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

/**
 * Mutable fields such as selectedPhotoList, isExpanded and isVisible take part in equals and
 * hashCode, and copy() shares the same ArrayList unless a new one is passed.
 */
data class FeedbackMediaSnippetData(
    val heading: ZTextData?,
    override var isVisible: Boolean = false,
    override val journeyConfig: JourneyConfig? = null,
    val extraData: Any?,
    var selectedPhotoList: ArrayList<Photo> = ArrayList(),
    val addPhotosBtnData: ButtonData?,
    val uploadPhotoUrl: String? = null,
    val shouldShowOverlayAnimation: Boolean? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var isExpanded: Boolean = false,
    var isExpandable: Boolean = false,
    override val leftConfigIcon: IconData? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override val journeyLeftImage: ImageData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var border: Border? = null,
    val maxVisiblePhoto: Int? = null,
    val photoFormBottomPadding: Int? = null,
    override var bgColor: ColorData? = null
): BaseTrackingData(), UniversalRvData, JourneyVisibleData, SpacingConfigurationHolder, JourneyItemData,
    LayoutConfigProvider, CornerRadiusHolder, BorderHolder, BackgroundColorHolder {

    val networkSelectedPhotoList: List<Photo> get() = selectedPhotoList.filter { it.imageUri.startsWith("http://") || it.imageUri.startsWith("https://") }

    /**
     * A URI with neither scheme, such as a bare path "/sdcard/a.jpg", falls into neither derived
     * list.
     */
    val userDeviceSelectedPhotoList: List<Photo> get() = selectedPhotoList.filter { it.imageUri.startsWith("file://") || it.imageUri.startsWith("content://") }
}
