package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

class TopContainerObserver(
    private val activity: DetailedScratchCardActivityV2
) : Function1<DetailedScratchCardData.TopContainerData?, Unit> {
    /**
     * Non-null data fills all three text views; null hides them instead.
     */
    override fun invoke(topContainerData: DetailedScratchCardData.TopContainerData?) {
        topContainerData?.let { data ->
            with(activity) {
                // Title uses type 24 and subtitles type 22, all in white.
                ViewUtils.setTextData(
                    binding.topContainerTitle,
                    ZTextData.Companion.build(
                        textData = data.titleData,
                        typeSep = 24,
                        colorSep = R.color.sushi_white,
                    ),
                )
                ViewUtils.setTextData(
                    binding.topContainerSubtitle,
                    ZTextData.Companion.build(
                        textData = data.subtitleData,
                        typeSep = 22,
                        colorSep = R.color.sushi_white,
                    ),
                )
                ViewUtils.setTextData(
                    binding.topContainerSubtitle2,
                    ZTextData.Companion.build(
                        textData = data.subtitle2Data,
                        typeSep = 22,
                        colorSep = R.color.sushi_white,
                    ),
                )
            }
        } ?: with(activity) {
            // All three views are hidden together so no stale text remains when the top container
            // is absent.
            binding.topContainerTitle.visibility = View.GONE
            binding.topContainerSubtitle.visibility = View.GONE
            binding.topContainerSubtitle2.visibility = View.GONE
        }
    }
}
