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
    val indicatorColor: ColorData? = null
) : Serializable
