/*
 * Binds the activity's top title and two subtitles from a TopContainerData value, all in white
 * text, and hides all three views when the value is null.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindTextData

internal class TopContainerObserver(private val activity: DetailedScratchCardActivity) : Function1<DetailedScratchCardData.TopContainerData?, Unit> {
    override fun invoke(data: DetailedScratchCardData.TopContainerData?) {

        // On null, all three views become GONE and the method returns before any text is bound.
        if(data == null){
            activity.binding.topTitle.visibility = View.GONE
            activity.binding.topSubtitle.visibility = View.GONE
            activity.binding.topSubtitle2.visibility = View.GONE
            return
        }

        // The title uses type 24 and both subtitles use type 22, the same values the bottom
        // section binds for its title and subtitles.
        activity.binding.topTitle.bindTextData(
            ZTextData.build(
                24,
                data.titleData,
                textColorResId = R.color.sushi_white
            )
        )

        activity.binding.topSubtitle.bindTextData(
            ZTextData.build(
                22,
                data.subtitleData,
                textColorResId = R.color.sushi_white
            )
        )

        activity.binding.topSubtitle2.bindTextData(
            ZTextData.build(
                22,
                data.subtitle2Data,
                textColorResId = R.color.sushi_white
            )
        )
    }
}
