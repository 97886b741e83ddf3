/*
 * Turns a scratch-card action into the launch of one of three detail activities. launchScratchCard
 * takes the ScratchCardDetailData payload from the action, may first write a preference keyed by
 * the blocker id, and then picks the activity from scratchCardVersion. Every path maps the payload
 * through createDetailedScratchCardData. Each intent carries the init model under "init_model" and
 * the commons tag under "KeyCommonsTag".
 */
package com.zomato.android.zcommons.referralScratchCard

import android.app.Activity
import android.content.Intent
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV3
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData

object ScratchCardLauncher {

    /**
     * Wraps the mapped data in a V2 InitModel with a null first argument; the v3 launch path uses
     * it too, so the V3 activity also receives this V2 model type.
     */
    @JvmStatic
    fun buildInitModel(
        scratchCardDetailData: ScratchCardDetailData,
        listIdentifier: String?,
    ): DetailedScratchCardActivityV2.InitModel {
        val detailedScratchCardData =
            createDetailedScratchCardData(scratchCardDetailData)
        return DetailedScratchCardActivityV2.InitModel(
            null,
            listIdentifier,
            detailedScratchCardData,
        )
    }

    // Maps the API scratch card payload onto the data model used by the detail screens
    private fun createDetailedScratchCardData(scratchCardDetailData: ScratchCardDetailData): DetailedScratchCardData {
        // A null bottomContainer still yields a container object whose fields are all null, so the
        // detail screens get a non-null container; the top container below works the same way.
        val bottomContainerData = DetailedScratchCardData.BottomContainerData(
            scratchCardDetailData.bottomContainer?.titleData,
            scratchCardDetailData.bottomContainer?.subtitleData,
            scratchCardDetailData.bottomContainer?.subtitle2Data,
            scratchCardDetailData.bottomContainer?.bgColor,
            scratchCardDetailData.bottomContainer?.button,
        )
        val topContainerData = DetailedScratchCardData.TopContainerData(
            scratchCardDetailData.topContainer?.titleData,
            scratchCardDetailData.topContainer?.subtitleData,
            scratchCardDetailData.topContainer?.subtitle2Data,
        )
        return DetailedScratchCardData(
            scratchCardDetailData.successAction,
            bottomContainerData,
            topContainerData,
            scratchCardDetailData.snippetData,
            scratchCardDetailData.bgImage,
            scratchCardDetailData.scratchThreshold,
            scratchCardDetailData.bottomSnippetList,
            scratchCardDetailData.bottomSheetData,
            scratchCardDetailData.shouldHideCross,
            scratchCardDetailData.pageHeaderData,
            scratchCardDetailData.cardBgAnimation,
        ).apply {
            // trackingDataList is assigned after construction inside apply, so the tracking data
            // travels with the mapped model along with the constructor fields.
            trackingDataList = scratchCardDetailData.trackingDataList
        }
    }

    @JvmStatic
    fun launchScratchCard(
        from: Activity,
        actionItemData: ActionItemData?,
        listIdentifier: String?,
        commonsKitTag: String,
    ) {
        // A null actionItemData or a payload of another type makes this null, and then no
        // preference is written and no screen opens.
        val scratchCardDetailData = actionItemData?.actionData as? ScratchCardDetailData
        val blockerData =
            scratchCardDetailData?.piggybackNetworkData as? BlockerItemData

        // A null or empty id skips the write; for example, id "abc" stores 1 under
        // "blocker_id_max_repeat_count_abc". The write happens before the version check, whichever
        // screen is then launched.
        blockerData?.blockerConfig?.id?.takeIf { it.isNotEmpty() }?.let {
            BasePreferencesManager.putInt(
                1,
                "blocker_id_max_repeat_count_$it",
            )
        }

        // The version match is exact and case-sensitive, so null, "V3" or any other value falls
        // through to the legacy activity.
        scratchCardDetailData?.let { data ->
            if (data.scratchCardVersion == "v3") {
                val initModel = buildInitModel(
                    scratchCardDetailData = data,
                    listIdentifier = listIdentifier,
                )

                val intent = Intent(from, DetailedScratchCardActivityV3::class.java).apply {
                    putExtra("init_model", initModel)
                    putExtra("KeyCommonsTag", commonsKitTag)
                }
                // Passing a null options bundle behaves like the one-argument startActivity used
                // in the v2 branch.
                from.startActivity(intent, null)
            } else if (data.scratchCardVersion == "v2") {
                val initModel = buildInitModel(
                    scratchCardDetailData = data,
                    listIdentifier = listIdentifier,
                )
                val intent = Intent(from, DetailedScratchCardActivityV2::class.java).apply {
                    putExtra("init_model", initModel)
                    putExtra("KeyCommonsTag", commonsKitTag)
                }
                from.startActivity(intent)
            } else {
                val initModel = DetailedScratchCardActivity.InitModel(
                    null,
                    listIdentifier,
                    createDetailedScratchCardData(data),
                )

                val intent = Intent(from, DetailedScratchCardActivity::class.java).apply {
                    putExtra("init_model", initModel)
                    putExtra("KeyCommonsTag", commonsKitTag)
                }
                // Only the legacy path starts for a result, so its outcome comes back to the
                // calling activity's onActivityResult with this request code; the v2 and v3
                // screens return nothing.
                from.startActivityForResult(
                    intent,
                    2727278,
                )
            }
        }
    }
}
