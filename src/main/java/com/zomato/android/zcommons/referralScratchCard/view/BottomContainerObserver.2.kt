package com.zomato.android.zcommons.referralScratchCard.view

import com.application.zomato.district.R
import com.application.zomato.eduikit.spotlightsnippet.type4.SpotlightSnippetClickListener
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

class BottomContainerObserver(
    private val activity: DetailedScratchCardActivityV2
) : Function1<DetailedScratchCardData.BottomContainerData?, Unit> {
    /**
     * Null data leaves the bottom container untouched; existing text and listeners stay as they
     * were.
     */
    override fun invoke(bottomContainerData: DetailedScratchCardData.BottomContainerData?) {
        bottomContainerData?.let { data ->
            with(activity) {
                // Title uses type 24 and subtitles type 22, all white, matching the top container
                // styling.
                ViewUtils.setTextData(
                    binding.bottomContainerTitle,
                    ZTextData.Companion.build(
                        textData = data.titleData,
                        typeSep = 24,
                        colorSep = R.color.sushi_white
                    ),
                )
                ViewUtils.setTextData(
                    binding.bottomContainerSubtitle,
                    ZTextData.Companion.build(
                        textData = data.subtitleData,
                        typeSep = 22,
                        colorSep = R.color.sushi_white
                    ),
                )
                // The second subtitle shares the first subtitle's style.
                ViewUtils.setTextData(
                    binding.bottomContainerSubtitle2,
                    ZTextData.Companion.build(
                        textData = data.subtitle2Data,
                        typeSep = 22,
                        colorSep = R.color.sushi_white
                    ),
                )
                // Button data is set before the listener, so the click handler receives the same
                // data object shown.
                ZButton.setButtonData(
                    binding.button, data.button
                )
                // Index 0 is passed as the position of this single bottom button.
                binding.button.setOnClickListener(
                    BottomButtonClickListener(0, data, activity)
                )
                // The bottom action view gets a separate listener with index 1 and the activity as
                // the target.
                binding.bottomActionView.setOnClickListener(
                    SpotlightSnippetClickListener(this, 1)
                )
            }
        }
    }
}
