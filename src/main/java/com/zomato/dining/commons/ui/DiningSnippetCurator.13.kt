package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect

import androidx.camera.core.internal.e_2
import androidx.core.content.res.ResourcesCompat

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.utils.SnippetViewUtils

import kotlin.Pair
import kotlin.math.max
import kotlin.math.min

/*
 * Lays out the containers of the V2 image-text, V3 type 35 and V3 type 21
 * snippets by measuring their text and setting line counts and heights on each item.
 */
object DiningSnippetCurator {

    fun layoutV2ImageTextContainers(
        containers: List<V2ImageTextSnippetDataType52>,
        horizontalPadding: Float
    ) {
        // Returns when the list is empty, so every branch below sees at least one container.
        if (containers.take(1).firstOrNull() !is V2ImageTextSnippetDataType52) return
        val itemMaxWidth = ResourceUtils.getContext()?.let {
            ViewUtils2.getItemWidth(it, 2, horizontalPadding, 0, null, 28)
        }

        val mediumTextWidth =
            ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())

        val tagsMap = containers.take(1).firstOrNull() as V2ImageTextSnippetDataType52?
        val rect = Rect()

        val desc1Font = tagsMap?.descriptionData?.font
        val desc1Paint = ViewUtils2.getTextPaint(desc1Font, 22, rect)

        // Despite its name, this is true when at least one container has tags, not all of them.
        val isEverySnippetHasTag = containers.any { it.tags != null  }

        // Index of the last snippet that has images
        var imageUrlIndex: Int = -1
        // Becomes true when at least one container has images. imageUrlIndex then holds the index
        // of the last such container.
        var isEverySnippetHasImage = false
        containers.forEachIndexed { index, containerData ->
            if (containerData.images != null) {
                imageUrlIndex = index
                isEverySnippetHasImage = true
            }
        }

        // When no container has images or tags, each container only gets two description lines and
        // totalContainerHeight is left unchanged.
        val noImageCase = if (isEverySnippetHasImage || isEverySnippetHasTag) null else containers
        if (noImageCase != null) {
           containers.forEach { snippetContainerData ->
                snippetContainerData.descriptionLineCount = 2
            }
            return
        }

        // If there is no context, itemMaxWidth is null and no line counts or heights are set past
        // this point.
        itemMaxWidth?.let { itemMaxWidthSafe ->
            val firstContainer = containers.getOrNull(imageUrlIndex)
            val firstImage = firstContainer?.images?.getOrNull(0)
            // The first image of the last imaged container sets one aspect ratio for every
            // container, defaulting to 1.25 when it has none.
            val firstImageAspectRatio = firstImage?.aspectRatio ?: 1.25f

            if (isEverySnippetHasTag && !isEverySnippetHasImage) {
                // Some containers have tags and none has images
                var maxHeight = Int.MIN_VALUE

                // Tags but no images: a container with tags gets 2 description lines and one
                // without gets 5, so untagged cards fill the space with text.
                containers.forEach { snippetData ->
                    val hTop = ResourceUtils.getDimensionPixelSize(R.dimen.size_56)
                    val tagHeight = snippetData.tags?.let { it1 ->
                        val tagConfig = LayoutConfigData(
                            0,
                            0,
                            0,
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_12),
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                        )
                        // The tag block height is the first value of the first Pair returned by
                        // measureTags, plus size_4.
                        val tagLayoutResult = ViewUtils2.measureTags(
                            itemMaxWidthSafe,
                            it1,
                            tagConfig
                        )

                        // Runs before the height is read, so any overflow handling applied to the
                        // container happens before the container is measured.
                        applyTagOverflow(
                            snippetData,
                            it1,
                            tagLayoutResult,
                            itemMaxWidthSafe
                        )

                        ((tagLayoutResult.first as Pair<*, *>).first as Number).toInt() +
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_4)
                    } ?: 0

                    val ns = ViewUtils2.getLineHeight(
                        desc1Paint,
                        1,
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                    )

                    val totalTextHeight: Float

                    var extraHeight = 0
                    if (tagHeight != 0){
                        extraHeight += ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                        snippetData.descriptionLineCount = 2
                        totalTextHeight = (ns * 2) +
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                    }
                    else {
                        snippetData.descriptionLineCount = 5
                        totalTextHeight = (ns * 5) +
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                    }

                    extraHeight += tagHeight

                    // Final calculation
                    val finalHeight =
                        (hTop + extraHeight + totalTextHeight + ResourceUtils.getDimensionPixelSize(R.dimen.size14) + 1f).toInt()

                    // Keeps the tallest container. Every container then gets this height, so all
                    // cards in the row line up.
                    maxHeight = max(finalHeight, maxHeight)
                }

                containers.forEach { typeTagData ->
                    typeTagData.totalContainerHeight = maxHeight
                }
            }
            else if (isEverySnippetHasImage && !isEverySnippetHasTag) {
                var maxHeight = Int.MIN_VALUE

                containers.forEach { snippetData ->
                    val containerHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_56)

                    // Image height is (width - size_36) / (ratio * 2.5). For example, 250 px left
                    // with ratio 1.25 gives 250 / 3.125 = 80 px. Containers without images get 0.
                    val imageHeight = if (snippetData.images != null) {
                        ((itemMaxWidthSafe - ResourceUtils.getDimension(R.dimen.size_36)) / (firstImageAspectRatio * 2.5))
                    } else {
                        0.0
                    }

                    val ns = ViewUtils2.getLineHeight(
                        desc1Paint,
                        1,
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                    )

                    val totalTextHeight: Float

                    var extraHeight = 0
                    // Images but no tags: a container with an image gets 2 description lines plus
                    // a size_12 gap; one without gets 8 lines.
                    if (imageHeight.toInt() != 0){
                        extraHeight += ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                        snippetData.descriptionLineCount = 2
                        totalTextHeight = (ns * 2) +
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                    }
                    else {
                        snippetData.descriptionLineCount = 8
                        totalTextHeight = (ns * 8) +
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                    }

                    extraHeight += imageHeight.toInt()

                    // Final calculation
                    val finalHeight =
                        (containerHeight + extraHeight + totalTextHeight + ResourceUtils.getDimensionPixelSize(R.dimen.size14) + 1f).toInt()
                    maxHeight = max(finalHeight, maxHeight)
                }

                containers.forEach { typeTagData ->
                    typeTagData.totalContainerHeight = maxHeight
                }
            }
            else {
                // If the medium font cannot be loaded, the mixed case sets nothing on the
                // containers.
                mediumTextWidth?.let { mediumTypeFace ->
                    var maxHeight = Int.MIN_VALUE

                    containers.forEach { snippetData ->
                        val imageHeight = if (snippetData.images != null) {
                            ((itemMaxWidthSafe - ResourceUtils.getDimension(R.dimen.size_36)) / (firstImageAspectRatio * 2.5))
                        } else {
                            0.0
                        }

                        val containerHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_56)

                        val ns = ViewUtils2.getLineHeight(
                            desc1Paint,
                            1,
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                        )

                        val tagHeight = snippetData.tags?.let { it1 ->
                            val tagConfig = LayoutConfigData(
                                0,
                                0,
                                0,
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_4),
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12),
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                            )
                            val tagLayoutResult = ViewUtils2.measureTags(
                                itemMaxWidthSafe,
                                it1,
                                tagConfig
                            )
                            applyTagOverflow(
                                snippetData,
                                it1,
                                tagLayoutResult,
                                itemMaxWidthSafe
                            )
                            ((tagLayoutResult.first as Pair<*, *>).first as Number).toInt() +
                                    ResourceUtils.getDimensionPixelSize(R.dimen.size_4)
                        } ?: 0


                        // Measures real wrapped lines at the item width plus sushi_spacing_pico.
                        // The result is only used up to each case's cap below.
                        val desc1Lines = SnippetViewUtils.getLineCount(
                            ResourceUtils.getContext()!!,
                            listOf(AndroidUtils.getNonNullString(snippetData.descriptionData?.text)),
                            ResourceUtils.getDimension(R.dimen.size24),
                            ViewUtils2.getTypeface(snippetData.descriptionData?.font, 22) ?: mediumTypeFace,
                            ViewUtils2.getTextSize(snippetData.descriptionData?.font, 22),
                            itemMaxWidthSafe.toFloat() + ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)
                        )

                        val totalTextHeight: Float
                        var extraHeight = 0
                        // Line caps depend on what the container shows: 11 lines with neither tags
                        // nor image, 8 with tags only, 5 with an image only, 2 with both.
                        if (tagHeight == 0 && imageHeight.toInt() == 0){
                            snippetData.descriptionLineCount = 11
                            // Only measured lines up to the cap add height. For example, 14
                            // measured lines under a cap of 11 count as 11 times ns.
                            totalTextHeight = ns * desc1Lines.coerceAtMost(snippetData.descriptionLineCount) +
                                    ResourceUtils.getDimensionPixelSize(R.dimen.size_12).toFloat()

                        }
                        else if (tagHeight != 0 && imageHeight.toInt() == 0){
                            extraHeight = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra) + tagHeight
                            snippetData.descriptionLineCount = 8
                            totalTextHeight = ns * desc1Lines.coerceAtMost(snippetData.descriptionLineCount) +
                                    ResourceUtils.getDimensionPixelSize(R.dimen.size_12).toFloat()
                        }
                        else if (tagHeight == 0 && imageHeight.toInt() != 0){
                            extraHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_12) + imageHeight.toInt()
                            snippetData.descriptionLineCount = 5
                            totalTextHeight = ns * desc1Lines.coerceAtMost(snippetData.descriptionLineCount) +
                                    ResourceUtils.getDimensionPixelSize(R.dimen.size_12).toFloat()
                        }
                        else {
                            // With both an image and tags, each block adds its own size_12 gap.
                            // Text height is a fixed 2 lines no matter how many lines were
                            // measured.
                            extraHeight = imageHeight.toInt() + ResourceUtils.getDimensionPixelSize(R.dimen.size_12) +
                                    tagHeight + ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                            snippetData.descriptionLineCount = 2
                            totalTextHeight = (ns * 2) +
                                    ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                        }

                        // Final calculation
                        val finalHeight =
                            (containerHeight + extraHeight + totalTextHeight + ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra) + 1f).toInt()
                        maxHeight = max(finalHeight, maxHeight)
                    }

                    containers.forEach { typeTagData ->
                        typeTagData.totalContainerHeight = maxHeight
                    }
                }
            }
        }
    }

    fun setBottomTitleLineCounts(containers: List<UniversalRvData>, horizontalPadding: Float) {
        // Returns when the list is empty or its first item is not type 35. Later items of other
        // types are skipped by the safe casts.
        if (containers.take(1).firstOrNull() !is V3ImageTextSnippetDataType35) return
        val itemMaxWidth = ViewUtils2.getItemWidth(ResourceUtils.getContext(), 2, horizontalPadding, 0, null, 28)

        var maxBottomTitleLineCount = 0

        containers.forEach { container ->
            val titleData = (container as? V3ImageTextSnippetDataType35)?.bottomContainer?.titleData
            val titleTypeface = ViewUtils2.getTypeface(
                titleData?.font,
                22
            )

            // A container whose typeface cannot be resolved counts as 0 lines, so it never raises
            // the shared maximum.
            val titleLineCount = titleTypeface?.let { tf ->
                val calculatedLines = SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    listOf(titleData?.text ?: ""),
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_loose),
                    tf,
                    ViewUtils2.getTextSize(titleData?.font, 22),
                    itemMaxWidth.toFloat()
                )
                // The measured count is capped by the title's maxLines, or by 2 when maxLines is
                // unset.
                min(calculatedLines, titleData?.maxLines ?: 2)
            } ?: 0

            maxBottomTitleLineCount = max(titleLineCount, maxBottomTitleLineCount)
        }

        // Every type 35 container gets the largest count, so bottom titles take the same number of
        // lines across the row.
        containers.forEach { container ->
            (container as? V3ImageTextSnippetDataType35)?.bottomTitleLineCount =
                maxBottomTitleLineCount
        }
    }

    fun layoutV3Type21Containers(containers: List<V3ImageTextSnippetDataType21>, horizontalPadding: Float) {
        if (containers.take(1).firstOrNull() !is V3ImageTextSnippetDataType21) return
        val itemMaxWidth = ViewUtils2.getItemWidth(ResourceUtils.getContext(), 2, horizontalPadding, 0, null, 28)

        val mediumTextWidth =
            ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())

        // Without the regular font, or without the semibold font below, the function returns
        // without setting any heights.
        mediumTextWidth?.let {

            val semiBoldTypeface = ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.getContext())
            semiBoldTypeface ?: return

            val dummyTextHeight = ResourceUtils.getString(R.string.placeholder_text)
            // The semibold paint's font metrics give the title line height used further down.
            val dummyTextTypeFace = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_500)
                style = Paint.Style.FILL
                typeface = semiBoldTypeface
            }
            var rect1 = Rect()
            dummyTextTypeFace.run {
                rect1 = e_2.b(this,dummyTextHeight,0,dummyTextHeight.length, rect1)
            }

            // The regular paint's font metrics give the subtitle line height.
            val dummyBottomTextTypeFace = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                style = Paint.Style.FILL
                typeface = mediumTextWidth
            }
            dummyBottomTextTypeFace.getTextBounds(dummyTextHeight,0,dummyTextHeight.length, rect1)

            // If any container has a non-empty image URL, every container reserves image height,
            // including those without an image, so the cards stay aligned.
            val imageUrlsExists = containers.any { container -> container.imageData?.url?.isNotEmpty() == true  }

            var maxContainerHeight = Int.MIN_VALUE

            containers.forEach { containerData ->

                val containerImageHeight = if (imageUrlsExists){
                    (itemMaxWidth / (containerData.imageData?.aspectRatio ?: 1f )).toInt()
                }
                else {
                    0
                }

                // The top-left image counts only when there is no stepper, since the stepper's
                // share is counted instead.
                val topImageHeight = if (containerData.topLeftImage != null && containerData.stepper == null ){
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
                }
                else {
                    0
                }

                val ratingHeight = if (containerData.ratingData != null){
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16) + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10)
                }
                else {
                    0
                }

                // Sizes outside SMALL, MEDIUM and LARGE fall back to the normal stepper height. No
                // stepper counts as 0.
                val stepperHeight = containerData.stepper?.size?.let { size ->
                    when(size) {
                        ZStepperV2.StepperSize.SMALL -> ResourceUtils.getDimension(R.dimen.v2_stepper_height_small)
                        ZStepperV2.StepperSize.MEDIUM -> ResourceUtils.getDimension(R.dimen.v2_stepper_height_medium)
                        ZStepperV2.StepperSize.LARGE -> ResourceUtils.getDimension(R.dimen.v2_stepper_height_large)
                        else -> ResourceUtils.getDimension(R.dimen.v2_stepper_height_normal)
                    }
                }?.div(2) ?: 0f

                // The stepper height is halved twice, so a quarter of it is added. For example, 40
                // px becomes 20 and then 10.
                val stepperHeightOffSet = stepperHeight.div(2)

                // Titles without maxLines are capped at 2 lines.
                val maxLineCount2 = containerData.titleData?.maxLines ?: 2
                val subHeight =
                    SnippetViewUtils.getLineCount(
                        ResourceUtils.getContext(),
                        listOf(AndroidUtils.getNonNullString(containerData.titleData?.text)),
                        ResourceUtils.getDimension(R.dimen.dimen_0),
                        semiBoldTypeface,
                        ResourceUtils.getDimension(R.dimen.sushi_textsize_500),
                        itemMaxWidth - ResourceUtils.getDimension(R.dimen.sushi_listing_image_size)
                    )

                val subHeight2 = min(subHeight, maxLineCount2)
                // One title line is descent - ascent of the semibold paint. For example, 24 px per
                // line and 2 lines give 48 px.
                val titleHeight = dummyTextTypeFace.fontMetrics.run { (descent - ascent) } * subHeight2
                // A non-blank subtitle counts as its maxLines (default 1) without being measured.
                // A null or blank subtitle counts as 0.
                val subTitleHeight = containerData.subtitleData?.text?.takeUnless {
                    it.isBlank()
                }?.let {
                    containerData.subtitleData?.maxLines ?: 1
                } ?: 0

                val subTitleLines = dummyBottomTextTypeFace.let {
                    subTitleHeight
                }

                val subTitleHeight2=
                    dummyBottomTextTypeFace.fontMetrics.run { (descent - ascent) } * subTitleLines

                // The gap below the title is added only when the title has at least one line.
                val totalSubTitleHeight = if (subHeight2 != 0){
                    titleHeight +
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                }
                else{
                    titleHeight
                }

                // The 10 dp gap is added only when a subtitle line is counted.
                val finalSubTitleHeight = if (subTitleLines != 0){
                   subTitleHeight2 + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10)
                }
                else {
                    subTitleHeight2
                }

                // The inner +1 makes up for truncating the float text heights. The outer toInt
                // also drops the fraction of the quartered stepper height.
                val finalHeight = (containerImageHeight + topImageHeight + ratingHeight + stepperHeightOffSet +
                        (totalSubTitleHeight + finalSubTitleHeight + 1).toInt() +
                        ResourceUtils.getDimensionPixelSize(R.dimen.size24)).toInt()


                // Every container then gets the tallest computed height.
                maxContainerHeight = max(maxContainerHeight, finalHeight)
            }

            containers.forEach { containerData ->
                containerData.maxContainerHeight = maxContainerHeight
            }

        }
    }

}
