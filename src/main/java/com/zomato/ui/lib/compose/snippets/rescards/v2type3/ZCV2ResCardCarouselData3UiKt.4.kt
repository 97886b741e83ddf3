package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.compose.atoms.image.ZImage
import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoColorScheme
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoDimension
import com.zomato.ui.atomiclib.compose.tracking.LocalTracker
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.lib.compose.data.button.ZToggleButtonProps
import com.zomato.ui.lib.compose.snippets.interactions.SnippetInteractions
import com.zomato.ui.lib.compose.utils.BookmarkLottie
import com.zomato.ui.lib.compose.utils.detectHorizontalDragGesturesWithoutConsuming
import java.util.LinkedHashMap

/**
 * Draws the rating title on a filled tag. The color comes from data.bgColor, or from the theme's
 * rating-tag background when bgColor is null. The background is drawn after clip(shape), so the
 * fill stays inside the given shape.
 */
@Composable
internal fun RatingTag(
    data: ZCV2ResCardCarouselData3.RatingSnippetItemData,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(shape)
            .background(
                color = (data.bgColor ?: LocalZomatoColorScheme.current.SUSHI_COLOR_SCHEME.ratingTag.background).toColor(),
                shape = RectangleShape,
            ),
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = LocalZomatoDimension.current.SUSHI_DIMENSION.spacing.base / 2,
                    top = LocalZomatoDimension.current.SUSHI_DIMENSION.spacing.mini,
                    end = LocalZomatoDimension.current.SUSHI_DIMENSION.spacing.base / 2,
                    bottom = LocalZomatoDimension.current.SUSHI_DIMENSION.spacing.mini,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) { ZText(data = data.title) }
    }
}

@Composable
internal fun ResCardPager(
    data: ZCV2ResCardCarouselData3,
    interaction: SnippetInteractions?,
    state: PagerState,
    pagerCarouselSize: Int,
) {
    val tracker = LocalTracker.current
    // Swiping is enabled only with more than one item. Page indices wrap with modulo, so with 3
    // items page 7 shows item 1.
    HorizontalPager(
        state = state,
        modifier = Modifier
            .pointerInput(data) {
                // Keeps listening for swipes for as long as the pointer input is active
                while (true) {
                    // Drags are observed without being consumed, so the pager still scrolls. Any
                    // horizontal drag marks the data as touched by the user.
                    detectHorizontalDragGesturesWithoutConsuming {
                        data.hasUserInteracted = true
                    }
                }
            },
        userScrollEnabled = pagerCarouselSize > 1,
    ) { index ->
        val mediaItem = getSafely(index % pagerCarouselSize, data.mediaCarousel)

        // Fires when this page is composed or its item changes. A null item sends no impression.
        LaunchedEffect(mediaItem) {
            mediaItem?.let { tracker.trackImpression(it) }
        }

        // A missing aspect ratio falls back to 1.65 (width over height), so a 330-wide image is
        // 200 tall.
        ZImage(
            data = mediaItem?.mediaContent,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(data.imageData?.aspectRatio ?: 1.65f),
        )
    }
}

@Composable
internal fun RightToggleButton(
    title: TextProps?,
    props: ZToggleButtonProps,
    interaction: SnippetInteractions?,
    modifier: Modifier = Modifier,
) {
    val tracker = LocalTracker.current
    val haptic = LocalHapticFeedback.current
    // This is kept across recompositions until title changes, so it holds the selection seen at
    // that point.
    val intialValue = remember(title) {
        props.isSelected
    }

    // This is a plain local that is reset to intialValue on every recomposition. isClicked is
    // therefore true only while the current selection differs from the remembered one.
    var wasBookmarked: Boolean? = intialValue
    val areEqual = props.isSelected == true
    // A null selection counts as not bookmarked.
    BookmarkLottie(
        isBookmarked = areEqual,
        toggleType = props.toggleType,
        isClicked = wasBookmarked != areEqual,
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            val bookmarkCtaClickEventData = props.uniqueId.orEmpty()
            val extras = LinkedHashMap<String, Any>()
            if (v.a != null) {
                extras[""] = if (props.isSelected == true) 1 else 0
            }
            tracker.onPause()
            interaction?.onToggle(props, bookmarkCtaClickEventData)
        },
        modifier = modifier,
    )
    // This runs after composition, so it cannot change the isClicked already passed above.
    LaunchedEffect(props) {
        wasBookmarked = props.isSelected == true
    }
}
