package com.jalmevel.dining.reviews.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

// The feedback view model reads the repository's state under these property names.

val FeedbackRepo2.initModel: FeedbackInitModel get() = getInitModel()
val FeedbackRepo2.bgColor: ColorData get() = getBgColor()
val FeedbackRepo2.loadingLiveData: MutableLiveData<Any> get() = getLoadingLiveData()
val FeedbackRepo2.uploadLiveData: MutableLiveData<Any> get() = getUploadLiveData()
val FeedbackRepo2.overlayLiveData: MutableLiveData<Any> get() = getOverlayLiveData()
val FeedbackRepo2.finishEvent: SingleLiveEvent<Unit> get() = getFinishEvent()
val FeedbackRepo2.toastEvent: SingleLiveEvent<Any> get() = getToastEvent()
