package com.zomato.dining.resPageV2

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.zStories.StoryCtaClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * Observer that renders the restaurant page header from ResPageV2HeaderData; a null value hides
 * only the header content, not the whole header container.
 */
class ResPageV2HeaderObserver(private val fragment: ResPageV2Fragment) : Function1<ResPageV2HeaderData?, Unit> {
    override fun invoke(headerData: ResPageV2HeaderData?) {
        if (headerData != null) {
            fragment.binding.headerContainer.visibility = View.VISIBLE

            fragment.updateNavigationActions(headerData.navigationActions)

            val topContainerData = headerData.topContainer
            fragment.placeholderView?.visibility = View.GONE
            // Media
            fragment.binding.headerSection.headerContent.visibility = View.VISIBLE
            if (topContainerData != null) {
                val mediaList = topContainerData.media
                if (mediaList != null) {
                    // A pager is built only when there are at least two items and the first is an
                    // image; every item is then cast to ImageData, so a non-image item later in
                    // the list throws a ClassCastException.
                    if (mediaList.size > 1 && (mediaList.getOrNull(0)?.mediaData is ImageData)) {
                        val images = mediaList.map { it.mediaData as ImageData }
                        fragment.imageAdapter = fragment.context?.let {
                            ImageListAdapter(it, images, androidx.appcompat.app.m_2(fragment))
                        }
                        fragment.binding.headerSection.viewPager.adapter = fragment.imageAdapter
                        fragment.binding.headerSection.viewPager.visibility = View.VISIBLE
                        fragment.binding.headerSection.indicator.visibility = View.VISIBLE
                        fragment.binding.headerSection.indicator.apply {
                            setIndicatorConfig(IndicatorConfig(0))
                            setSelectedIndicatorColor(ResourceUtils.b(context, R.color.white))
                            setDefaultIndicatorColor(ResourceUtils.b(context, R.color.color_white_trans_forty))
                            attachViewPager(fragment.binding.headerSection.viewPager)
                            // Falls back to a count of 2 when the adapter is null, which happens
                            // when the fragment has no context.
                            setCount(fragment.imageAdapter?.images?.size ?: 2)
                        }
                        // Resets to the first page and notifies the indicator callback so the
                        // selected dot matches page 0 after a rebind.
                        fragment.binding.headerSection.viewPager.currentItem = 0
                        fragment.binding.headerSection.indicator.attachedPageChangeCallback?.c(0)
                    } else if (mediaList.size > 1) {
                        fragment.binding.headerSection.viewPager.visibility = View.GONE
                    } else {
                        val mediaItemData = mediaList.getOrNull(0)
                        val mediaData = mediaItemData?.mediaData
                        if (mediaData is ImageData) {
                            val bgImage = fragment.binding.headerSection.headerContent.findViewById<ZRoundedImageView>(R.id.bg_image)
                            bgImage?.let { ViewUtils2.setImage(it, mediaData, null) }

                            bgImage?.let { ViewUtils2.setTrackedClickListener(ResPageClickListener(fragment, mediaData, 0), it, mediaData) }
                            // Impressions are tracked only when v.a is set.
                            if (v.a != null) {
                                UiTrackingListener.trackImpressionWithDefaults(UIKitDataTrackerProviderImpl.INSTANCE, mediaData, null)
                            }
                        } else {
                            val bgImage = fragment.binding.headerSection.headerContent.findViewById<ZRoundedImageView>(R.id.bg_image)
                            bgImage?.visibility = View.GONE
                        }
                    }
                }
            }

            // Background Gradient
            val gradient = fragment.placeholderView?.findViewById<View>(R.id.gradient)
            // The gradient is looked up in the placeholder view, which was hidden above, so these
            // visibility changes apply inside a hidden view.
            val gradientData = topContainerData?.bgGradient
            if (gradientData != null) {
                gradient?.visibility = View.VISIBLE
                fragment.context?.let { gradient?.background = gradientData.getLinearGradientColorDrawable(it) }
            } else {
                gradient?.visibility = View.GONE
            }

            // Header Section
            val headerBottomContainerData = headerData.headerBottomContainer
            // All views are looked up by id inside the header content; the optional ones are
            // handled with let, but some are dereferenced directly later.
            val title = fragment.binding.headerSection.headerContent.findViewById<ZTextView>(R.id.title)
            val subtitle = fragment.binding.headerSection.headerContent.findViewById<ZTextView>(R.id.subtitle)
            val infoContainer = fragment.binding.headerSection.headerContent.findViewById<ZTextView>(R.id.info_container_tv)
            val infoSuffixIcon = fragment.binding.headerSection.headerContent.findViewById<StaticIconView>(R.id.suffix_icon)
            val bottomInfoContainer = fragment.binding.headerSection.headerContent.findViewById<ZTextView>(R.id.bottom_info_container_tv)
            val rating = fragment.binding.headerSection.headerContent.findViewById<RatingSnippetItem>(R.id.rating)
            val tagsLayout = fragment.binding.headerSection.headerContent.findViewById<LinearLayout>(R.id.lltags)

            title?.let {
                ViewUtils2.setTextData(
                    it,
                    ZTextData.build(
                        type = 24,
                        text = headerBottomContainerData?.title,
                        textColor = R.color.sushi_white
                    )
                )
            }
            subtitle?.let {
                ViewUtils2.setTextData(
                    it,
                    ZTextData.build(
                        type = 24,
                        text = headerBottomContainerData?.subtitle1,
                        textColor = R.color.sushi_white
                    )
                )
            }
            infoContainer?.let {
                ViewUtils2.setTextData(
                    it,
                    ZTextData.build(
                        type = 24,
                        text = headerBottomContainerData?.infoContainer?.title,
                        textColor = R.color.sushi_white
                    )
                )
            }
            infoSuffixIcon?.let { StaticTextViewUtils.setIconData(it, headerBottomContainerData?.infoContainer?.icon) }
            bottomInfoContainer?.let {
                ViewUtils2.setTextData(
                    it,
                    ZTextData.build(
                        type = 24,
                        text = headerBottomContainerData?.bottomInfoContainer?.title,
                        textColor = R.color.sushi_white
                    )
                )
            }

            // These three views are used without a null check, so a layout missing any of these
            // ids throws here.
            infoContainer.setOnClickListener(ResPageItemClickListener(fragment, headerBottomContainerData, 0))
            // Position 1 is passed for the suffix icon, while the info and bottom info views pass
            // 0.
            infoSuffixIcon.setOnClickListener(StoryCtaClickListener(fragment, headerBottomContainerData, 1))
            bottomInfoContainer.setOnClickListener(ResPageInfoClickListener(fragment, headerBottomContainerData, 0))

            subtitle?.compoundDrawablePadding = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            infoContainer.compoundDrawablePadding = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            bottomInfoContainer.compoundDrawablePadding = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

            // Rating is bound only when rating data exists; otherwise the view keeps whatever
            // state it already had.
            headerBottomContainerData?.ratingData?.let {
                rating.setInteraction(RatingInteraction(fragment))
                rating.setRatingSnippetItemWithVisibility(it)
            }

            // renderTags is null only when there is no tag list; an empty list still yields an
            // empty, visible tags layout.
            val renderTags = headerBottomContainerData?.tags?.let { tags ->
                tagsLayout.visibility = View.VISIBLE
                // Clears earlier tags so a repeated emission does not append duplicates.
                tagsLayout.removeAllViews()
                tags.map { tagData ->
                    val zImageTagView = fragment.context?.let { ZImageTagView(it) }
                    (zImageTagView)?.layoutParams = ConstraintLayout.LayoutParams(-2, -2)
                    ViewUtils2.setMarginDimens(
                        zImageTagView,
                        R.dimen.dimen_0,
                        R.dimen.dimen_0,
                        R.dimen.sushi_spacing_macro,
                        R.dimen.dimen_0
                    )
                    zImageTagView?.bindCentered(tagData)
                    zImageTagView?.setBackgroundColorOrGradient(tagData)
                    zImageTagView?.setPadding(
                        ResourceUtils.i(R.dimen.size_12),
                        ResourceUtils.i(R.dimen.dimen_10),
                        ResourceUtils.i(R.dimen.size_12),
                        ResourceUtils.i(R.dimen.dimen_10)
                    )
                    // With no context, the tag view is null and addView receives null.
                    tagsLayout.addView(zImageTagView)
                    zImageTagView?.let { ViewUtils2.setTrackedClickListener(TagClickListener(fragment, tagData), it, tagData) }
                    tagData
                }
            }

            if (renderTags == null) {
                tagsLayout.visibility = View.GONE
            }

            ViewUtils2.setTextData(
                fragment.binding.titleSection.collapsedTitle,
                ZTextData.build(
                    type = 33,
                    text = headerData.headerConfig?.headerCollapsedState?.title,
                    textColor = R.color.sushi_grey_900
                )
            )

            // The collapsed title starts invisible; its alpha is left to other code to raise as
            // the header collapses.
            fragment.binding.titleSection.collapsedTitle.alpha = 0f
        } else {
            fragment.binding.headerSection.headerContent.visibility = View.GONE
        }
    }
}
