/*
 * Fills the activity's bottom section from a BottomContainerData value: three text views in white,
 * the main button's data, and click listeners for the main and secondary buttons. It implements
 * Function1, so the activity can pass an instance wherever a one-argument callback is taken, and
 * it touches views only through activity.binding.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.application.zomato.district.R
import com.application.zomato.eduikit.button.type1.ActionClickListener
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillClickListener
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.bindTextData

internal class BottomContainerObserver(private val activity: DetailedScratchCardActivity) : Function1<DetailedScratchCardData.BottomContainerData?, Unit> {
    override fun invoke(data: DetailedScratchCardData.BottomContainerData?) {

        // A null value returns before any view is touched and leaves the bottom views as they
        // were, unlike TopContainerObserver, which hides its views on null.
        if (data == null) return

        // The title first gets applyTextData with type 25 and then bindTextData with type 24 in
        // white; the second call runs last on the same view.
        activity.binding.bottomTitle.applyTextData(
            ZTextData.build(
                25,
                data.titleData
            )
        )

        activity.binding.bottomTitle.bindTextData(
            ZTextData.build(
                24,
                data.titleData,
                textColorResId = R.color.sushi_white
            )
        )

        activity.binding.bottomSubtitle.bindTextData(
            ZTextData.build(
                22,
                data.subtitleData,
                textColorResId = R.color.sushi_white
            )
        )

        activity.binding.bottomSubtitle2.bindTextData(
            ZTextData.build(
                22,
                data.subtitle2Data,
                textColorResId = R.color.sushi_white
            )
        )

        activity.binding.button.bindButtonData(data.button, R.dimen.dimen_0)

        // The main button's listener gets the whole data object plus the number 1, while the
        // secondary button's listener gets only the activity and the number 2.
        activity.binding.button.setOnClickListener(
            ShortcutsPillClickListener(1, data, activity)
        )

        activity.binding.secondaryButton.setOnClickListener(
            ActionClickListener(activity, 2)
        )
    }
}
