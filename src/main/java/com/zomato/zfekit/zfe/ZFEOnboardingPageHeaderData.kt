package com.zomato.zfekit.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The navigation header of the onboarding page: its title as the server sends it. */
data class ZFEOnboardingPageHeaderData(
    @Expose @SerializedName("title") val title: TextData? = null,
) : Serializable
