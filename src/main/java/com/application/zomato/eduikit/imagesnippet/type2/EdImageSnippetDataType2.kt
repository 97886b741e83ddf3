/*
 * Builds the view data for an image snippet from a registry proto item and its layout config. The
 * image, click action and identity are each converted only when present, and are otherwise left
 * null. The snippet height depends on the layout: carousel and grid layouts use a sentinel, while
 * other layouts scale the image to the padded screen width. The identity and height are set on the
 * inherited base after construction, and tracking data is attached last.
 */
package com.application.zomato.eduikit.imagesnippet.type2

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageSnippetType2
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Because this is a data class, equality and copy cover only imageData and clickAction, so the
 * identity and height set by fromItem are not compared.
 */
data class EdImageSnippetDataType2(
    val imageData: ImageData? = null,
    val clickAction : ActionItemData? = null
): DTBaseSnippetData(), UniversalRvData {
    
    companion object {
        
        /**
         * A null item still returns an instance with null image and action. Its height is still
         * computed, using aspect ratio 1 unless the config is a carousel or grid.
         */
        fun fromItem(item: ImageSnippetType2.Item?, config: LayoutConfig?): EdImageSnippetDataType2 {
            
            val image = item?.image
            
            val imageData = if(item != null && image != null){
                SnippetDataConverter.toImageData(image)
            } else {
                null
            }
            
            val clickAction = item?.click_action
            
            val actionItemData = if(item != null && clickAction != null){
                ClickActionMapper.toActionItemData(clickAction)
            } else {
                null
            }
            
            val type = EdImageSnippetDataType2(imageData, actionItemData)
            
            val layoutType = config?.layout_type
            // Carousel and grid items keep Int.MIN_VALUE; other layouts derive the height from the screen width and aspect ratio
            val snippetHeight = if(layoutType == LayoutType.LAYOUT_TYPE_CAROUSEL || layoutType == LayoutType.LAYOUT_TYPE_GRID){
                Int.MIN_VALUE
            } else {
                // The 12dp margin is applied on both sides. For example, on a 1080px-wide screen
                // where dimen_12 resolves to 36px, the image width is 1080 - 72 = 1008px.
                val horizontalPadding =  2 * ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
                val imageWidth = ViewUtils2.getScreenWidth() - horizontalPadding
                // Without an image, the ratio 1 makes the height equal to the width. With a ratio
                // of 2, the 1008px width above gives a height of 504px.
                val aspectRatio = if(item != null && image != null){
                    image.aspect_ratio
                }else {
                    1f
                }
                (imageWidth/aspectRatio).toInt()
            }
            type.setSnippetHeight(snippetHeight)
            
            val identity = item?.identity
            
            val identityData = if(item != null && identity != null){
                SnippetDataConverter.toIdentificationData(identity)
            } else {
                null
            }
            
            type.identity = identityData
            
            // Receives null when the item or its common data is absent.
            TrackingUtils.attachTrackingData(type, item?.snippet_common_data?.tracking_data)
            
            return type
        }
    }
}
