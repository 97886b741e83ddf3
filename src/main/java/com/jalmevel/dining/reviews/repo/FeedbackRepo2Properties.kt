package com.jalmevel.dining.reviews.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

// The feedback view model reads the repository's state under these property names.

val FeedbackRepo2.initModel: FeedbackInitModel get() = getInitModel()
val FeedbackRepo2.bgColor: ColorData get() = getBgColor()
val FeedbackRepo2.uploadLiveData: MutableLiveData<Resource<SubmitFeedbackResponse>> get() = getUploadLiveData()
val FeedbackRepo2.overlayLiveData: MutableLiveData<NitroOverlayData> get() = getOverlayLiveData()

// The view model asks for the name by its getter.
fun FeedbackRepo2.getRepoName(): String? = repoName
