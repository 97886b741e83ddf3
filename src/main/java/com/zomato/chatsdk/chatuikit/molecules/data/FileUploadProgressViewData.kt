package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

// Progress of uploading a form's files: how many of the total are done
data class FileUploadProgressViewData(
    val icon: IconData? = null,
    val title: TextData? = null,
    val subTitle: TextData? = null,
    val uploadedCount: Int = 0,
    val totalCount: Int = 0,
    val trackColor: ColorData? = null,
    val indicatorColor: ColorData? = null,
    val fileSizeKB: Int = 0,
    val progressPercent: Int = 0,
    // The raise-ticket dialog shows no progress bar while the request runs
    val hideProgress: Boolean = false
) : Serializable {

    // The raise-ticket dialog's names: a file size and percentage instead of counts
    constructor(
        icon: IconData?,
        title: TextData?,
        subTitle: TextData?,
        fileSizeKB: Int,
        progressPercent: Int,
        hideProgress: Boolean,
        progressTrackColor: ColorData?,
        progressIndicatorColor: ColorData?
    ) : this(
        icon = icon,
        title = title,
        subTitle = subTitle,
        trackColor = progressTrackColor,
        indicatorColor = progressIndicatorColor,
        fileSizeKB = fileSizeKB,
        progressPercent = progressPercent,
        hideProgress = hideProgress
    )
}
