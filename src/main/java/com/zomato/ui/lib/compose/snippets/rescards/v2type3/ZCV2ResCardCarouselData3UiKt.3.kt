package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.color.withAlpha
import com.zomato.sushi.compose.atoms.text.SushiTextType
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme

@Composable
fun HorizontalSubtitles(
    data: ZCV2ResCardCarouselData3,
    interaction: ResCardInteractions,
    modifier: Modifier = Modifier,
) {

    val subtitles = data.horizontalSubtitles
    // A null or empty list draws nothing at all, not even an empty Row.
    if (subtitles.isNullOrEmpty()) return

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier,

    ) {
        // Only the first subtitle has no leading gap; every later one is preceded by 10.dp.
        subtitles.forEachIndexed { index, subtitle ->
            Spacer(Modifier.width(if(index==0) 0.dp else 10.dp))
            // Without an explicit height the prefix image takes the height of the Regular400 font size
            val updatedImageProps = subtitle.prefixImage?.withHeight(subtitle.prefixImage?.height ?: SushiTextType.Regular400.typeStyle.fontSize.let { fontSize ->
                val density = LocalDensity.current
                // Keyed on density so the sp-to-dp conversion is redone when density changes.
                remember(density) { with(density) { fontSize.toDp() } }
            })
            val updatedTextProps = subtitle.copy(prefixImage = updatedImageProps)
            // A tap on any subtitle fires clickAction and then secondaryClickAction, with no
            // ripple.
            ZText(
                props = updatedTextProps,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        interaction::onImageClick.invoke(data.clickAction)
                        interaction::onImageClick.invoke(data.secondaryClickAction)
                    }
                )
            )
        }
    }
}

@Composable
fun IndicatorRow(data: ZCV2ResCardCarouselData3, pagerState: PagerState, pagerCarouselSize: Int, modifier: Modifier = Modifier) {
    // Integer division: pageCount 19 gives 1 and hides the row; 25 gives 2 indicators.
    if (pagerState.pageCount/10 > 1) {
        val animatable = remember { Animatable(0f) }

        // Restarts the progress of the active indicator on every page change
        LaunchedEffect(pagerState.currentPage) {
            // LaunchedEffect cancels the previous run when the page changes, and this resets the
            // bar so it always starts empty.
            animatable.snapTo(0f)

            animatable.animateTo(
                targetValue = 0.99f,
                animationSpec = tween(
                    durationMillis =  data.delayMs?.toInt() ?: 2500,
                    easing = LinearEasing
                )
            )
        }

        drawIndicators(
            totalCount = pagerState.pageCount/10,
            progress = (pagerState.currentPage % pagerCarouselSize) + animatable.value,
            activeColor = data.autoScrollConfig?.mediaCarouselPagingConfig?.primaryColor ?: ZomatoTheme.colors.sushiColors.primary,
            inactiveColor = data.autoScrollConfig?.mediaCarouselPagingConfig?.tertiaryColor
                ?: withAlpha(
                    ZomatoTheme.colors.sushiColors.primary, 0.5f
                ),
            borderColor = data.autoScrollConfig?.mediaCarouselPagingConfig?.secondaryColor
                ?: ZomatoTheme.colors.sushiColors.border,
            backgroundColor = ZomatoTheme.colors.sushiColors.background,
            shouldAutoScroll = data.shouldAutoScroll.value,
            modifier = modifier
                .padding(
                    bottom = ZomatoTheme.dimens.sushiDimens.spacing
                )
                .fillMaxWidth()
                .wrapContentHeight(),
        )
    }
}
