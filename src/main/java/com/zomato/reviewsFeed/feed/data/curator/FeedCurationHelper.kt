/*
 * Prepares feed snippet data before it is shown. applyWelcomeBanner gates the welcome banner on a
 * dismissed-banner set kept in shared preferences. applyCardLayout and applyButtonLayout choose
 * line colour, margins and padding by writing onto the passed object. The last two functions build
 * new title and text renderer data from existing models. The object keeps no state of its own.
 */
package com.zomato.reviewsFeed.feed.data.curator

import com.application.zomato.district.R
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.snippets.models.HorizontalButtonsSnippetData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.UiUtils
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData
import com.zomato.ui.lib.utils.rv.data.TitleRvData

import java.util.HashSet

object FeedCurationHelper {

    private const val WELCOME_BANNER = "feed_welcome_banner"

    fun applyWelcomeBanner(
        data: BaseViewPagerSnippetData,
        layoutData: LayoutData?
    ): BaseViewPagerSnippetData? {

        // A missing preference key falls back to an empty set, so the banner counts as not
        // dismissed and is shown.
        val welcomeBannerDismissed =
            HashSet(
                BasePreferencesManager.sharedPreferences
                    .getStringSet(
                        "dismissed_banners",
                        HashSet<String>()
                    )
            ).contains(WELCOME_BANNER)

        // Returns the passed instance after setting its id and flags, or null when the banner was
        // dismissed.
        return if (!welcomeBannerDismissed) {
            data.bannerId = WELCOME_BANNER
            data.shouldAutoScroll = layoutData?.shouldAutoScroll
            data.shouldShowCross = layoutData?.shouldShowCross

            // Every item gets page-side left and right margins; a null items list is skipped.
            data.items?.forEach {
                it.layoutConfigData = LayoutConfigData(
                    leftMargin = R.dimen.sushi_spacing_page_side,
                    rightMargin = R.dimen.sushi_spacing_page_side
                )
            }
            data
        } else null
    }

    fun applyCardLayout(rvData: FeedSnippetType11Data, currentStatus: Int) {
        rvData.currentStatus = currentStatus
        // Only V2 templates get a line colour; when lineColorData resolves to null, the grey 300
        // colour is used instead.
        rvData.lineColor = if (rvData.isV2Template == true) {
            UiUtils.getColor(ResourceUtils.getCurrentActivityContext(), rvData.lineColorData)
                ?: ResourceUtils.getColor(R.color.sushi_grey_300)
        } else null
        // The three cases are checked in order. Background with V2 gets margins on all four sides
        // and no padding. Background without V2 also gets bottom and side padding. No background
        // gets padding and side margins but no top or bottom margin. For example, bgColor set with
        // isV2Template null fails the first test, since null == true is false, and takes the
        // second.
        rvData.layoutConfigData = when {
            rvData.bgColor != null && rvData.isV2Template == true -> {
                LayoutConfigData(
                    topMargin = R.dimen.sushi_spacing_page_side,
                    bottomMargin = R.dimen.sushi_spacing_page_side,
                    leftMargin = R.dimen.sushi_spacing_page_side,
                    rightMargin = R.dimen.sushi_spacing_page_side
                )
            }

            rvData.bgColor != null -> {
                LayoutConfigData(
                    paddingBottom = R.dimen.sushi_spacing_extra,
                    paddingLeft = R.dimen.sushi_spacing_page_side,
                    paddingRight = R.dimen.sushi_spacing_page_side,
                    topMargin = R.dimen.sushi_spacing_page_side,
                    bottomMargin = R.dimen.sushi_spacing_page_side,
                    leftMargin = R.dimen.sushi_spacing_page_side,
                    rightMargin = R.dimen.sushi_spacing_page_side
                )
            }

            else -> {
                LayoutConfigData(
                    paddingBottom = R.dimen.sushi_spacing_extra,
                    paddingLeft = R.dimen.sushi_spacing_page_side,
                    paddingRight = R.dimen.sushi_spacing_page_side,
                    leftMargin = R.dimen.sushi_spacing_page_side,
                    rightMargin = R.dimen.sushi_spacing_page_side,
                )
            }
        }
    }

    fun applyButtonLayout(rvData: HorizontalButtonsSnippetData) {
        // A null button list counts as having no special button.
        val hasSpecialTypeButton = rvData.horizontalButtons?.any {
            ZButton.SPECIAL_BUTTON_TYPES.contains(it.type)
        } ?: false
        // With a special button type: femto vertical margins and base top padding; otherwise extra
        // vertical margins and femto top padding. Side margins are macro in both cases.
        val rvVerticalMargin = if (hasSpecialTypeButton) R.dimen.sushi_spacing_femto
        else R.dimen.sushi_spacing_extra
        val rvTopPadding = if (hasSpecialTypeButton) R.dimen.sushi_spacing_base
        else R.dimen.sushi_spacing_femto

        rvData.layoutConfigData = LayoutConfigData(
            paddingTop = rvTopPadding,
            topMargin = rvVerticalMargin,
            bottomMargin = rvVerticalMargin,
            leftMargin = R.dimen.sushi_spacing_macro,
            rightMargin = R.dimen.sushi_spacing_macro,
        )
    }

    /**
     * Copies title and subtitle only; the subtitle colour is a ColorData with both fields null and
     * the corner radius is zero.
     */
    fun toTitleRvData(rvData: SectionHeaderData): TitleRvData =
        TitleRvData(
            title = rvData.title,
            subtitle = rvData.subtitle,
            subtitleColor = ColorData(null, null),
            cornerRadius = 0f
        )

    fun buildTextRendererData(data: TextData): ZTextViewItemRendererData =
        ZTextViewItemRendererData(
            renderingData = ZTextViewItemData(
                textData = ZTextData.build(
                    24,
                    data = data
                ),
                defaultColor = R.attr.color_text_default
            )
        )
}
