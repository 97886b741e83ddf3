@file:JvmName("ZCV2ResCardCarouselData3UiKt")

package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.zomato.sushi.compose.atoms.color.SushiColorData
import com.zomato.sushi.compose.atoms.color.toBrush
import com.zomato.sushi.compose.atoms.color.withAlpha
import com.zomato.sushi.compose.shapes.squircle.SquircleCornerSmoothing
import com.zomato.sushi.compose.shapes.squircle.SquircleShape
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIcon
import com.zomato.ui.atomiclib.compose.atoms.image.ZImage
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoDimension
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme
import com.zomato.ui.atomiclib.utils.getItemAt

@Composable
fun TitleRow(
    data: ZCV2ResCardCarouselData3,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the title fill the free width, which pushes the rating tag to the end.
        // Without a title, the tag sits at the start.
        data.title?.let { title ->
            ZText(
                title,
                Modifier
                    .padding(end = LocalZomatoDimension.current.sizes.spacing.extraLarge)
                    .weight(1f)
            )
        }
        // Only the first rating item is used; when it resolves to null no tag is drawn.
        val ratingData = data.ratingSnippetItemData?.let { getItemAt(0, it) }
        if (ratingData != null) {
            // A null flag counts as false, so the rounded shape is the default. The squircle takes
            // the full extraLarge radius, while the rounded shape takes half of it.
            val shape = if (data.isSquircleShape == true) {
                SquircleShape(
                    LocalZomatoDimension.current.sizes.spacing.extraLarge,
                    SquircleCornerSmoothing.Standard
                )
            } else {
                RoundedCornerShape(LocalZomatoDimension.current.sizes.spacing.extraLarge / 2)
            }
            RatingTag(
                ratingData,
                shape,
                Modifier.padding(top = LocalZomatoDimension.current.sizes.spacing.small)
            )
        }
    }
}

@Composable
fun TopBanner(
    data: ZCV2ResCardCarouselData3,
    interaction: ZCV2ResCardCarouselInteraction
) {
    val headerData = data.headerData
    // With no header data, the whole banner is omitted.
    if (headerData != null) {
        val bannerBrush = headerData.bgGradient?.toBrush()
        val bannerModifier = if (bannerBrush != null) Modifier.background(bannerBrush) else Modifier
        Row(
            modifier = bannerModifier
                .clickable { interaction.onActionClicked(data.headerData?.clickAction) }
                .fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            // The weight keeps the right icon pinned to the end. The outer Bottom alignment lines
            // the icon up with the bottom of the texts.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each text repeats the header gradient behind its own padded box. With no
                // gradient, the text stays transparent over the banner.
                headerData.title?.let { title ->
                    val titleBrush = headerData.bgGradient?.toBrush()
                    val titleModifier = if (titleBrush != null) Modifier.background(titleBrush) else Modifier
                    // The subtitle has no weight, so it is measured first. The title gets what is
                    // left and, with fill = false, does not stretch past its content.
                    ZText(
                        title,
                        titleModifier
                            .padding(
                                start = LocalZomatoDimension.current.sizes.spacing.large,
                                top = LocalZomatoDimension.current.sizes.spacing.medium,
                                bottom = LocalZomatoDimension.current.sizes.spacing.small
                            )
                            .weight(1f, fill = false)
                    )
                }
                headerData.subtitle?.let { subtitle ->
                    val subtitleBrush = headerData.bgGradient?.toBrush()
                    val subtitleModifier = if (subtitleBrush != null) Modifier.background(subtitleBrush) else Modifier
                    ZText(
                        subtitle,
                        subtitleModifier.padding(
                            top = LocalZomatoDimension.current.sizes.spacing.medium,
                            end = LocalZomatoDimension.current.sizes.spacing.medium,
                            bottom = LocalZomatoDimension.current.sizes.spacing.small
                        )
                    )
                }
            }
            // The icon's own clickable takes taps before the banner does, so they run the icon's
            // action, not the header action.
            headerData.rightIcon?.let { icon ->
                ZIcon(
                    icon,
                    Modifier
                        .padding(end = LocalZomatoDimension.current.sizes.spacing.medium)
                        .clickable { interaction.onActionClicked(icon.clickAction) }
                )
            }
        }
    }
}

@Composable
fun TopLeftRowContent(
    mediaCarouselTopRightContainer: ZCV2ResCardCarouselData3.MediaCarouselTopRightContainerData,
    shape: Shape
) {
    val defaultColor = withAlpha(ZomatoTheme.colors.base.surface, 0.8f)
    // The container's own color wins over the theme default.
    val colorData: SushiColorData = remember(mediaCarouselTopRightContainer) {
        mediaCarouselTopRightContainer.bgColor ?: defaultColor
    }
    // Padding comes before the border, so the border is inset by extraLarge. The background alpha
    // is forced to 0.8, while the border keeps the color's own alpha.
    Box(
        modifier = Modifier
            .padding(ZomatoTheme.dimension.sizes.spacing.extraLarge)
            .border(ZomatoTheme.dimension.sizes.spacing.extraTiny, colorData.asColor(), shape)
            .background(colorData.asColor().copy(alpha = 0.8f), shape),
        contentAlignment = Alignment.TopCenter
    ) {
        Row(
            modifier = Modifier.padding(
                start = ZomatoTheme.dimension.sizes.spacing.extraSmall,
                top = ZomatoTheme.dimension.sizes.spacing.tiny,
                end = ZomatoTheme.dimension.sizes.spacing.extraSmall,
                bottom = ZomatoTheme.dimension.sizes.spacing.tiny
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZImage(
                mediaCarouselTopRightContainer.title?.image,
                Modifier.padding(end = ZomatoTheme.dimension.sizes.spacing.extraSmall)
            )
            // fill = false lets the title shrink first, so the subtitle keeps its full width.
            mediaCarouselTopRightContainer.title?.let { title ->
                ZText(title, Modifier.weight(1f, fill = false))
            }
            mediaCarouselTopRightContainer.subtitle?.let { subtitle ->
                ZText(subtitle, Modifier.wrapContentWidth())
            }
        }
    }
}
