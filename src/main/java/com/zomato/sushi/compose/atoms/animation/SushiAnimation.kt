/*
 * Shows a Lottie animation described by a props object, and draws nothing at all when the props
 * have no source. The public entry wraps the content in SushiComponentBase with a test tag and
 * hands off to the private implementation. That implementation resolves the source to a
 * LottieComposition, either using one that is already loaded or loading one from a spec with
 * limited retries. It then sizes and optionally colours a Box and plays the composition either
 * automatically or at a progress the caller supplies. rememberAnimationProps builds that props
 * state and keys it on the source and playback.
 */
package com.zomato.sushi.compose.atoms.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieRetrySignal
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieRetrySignal
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.internal.SushiComponentBase

@Composable
public fun SushiAnimation(
    props: SushiAnimationProps,
    modifier: Modifier = Modifier,
) {
    // A null source skips the whole component, so even the base wrapper and its test tag are
    // absent.
    if (props.source != null) {
        SushiComponentBase(
            modifier.testTag("SushiAnimation")
        ) {
            SushiAnimationImpl(props = props)
        }
    }
}

@Composable
private fun SushiAnimationImpl(
    props: SushiAnimationProps,
    modifier: Modifier = Modifier
) {
    props.source?.let { source ->
        val playback: SushiAnimationPlayback = props.playback ?: SushiAnimationDefaults.defaultPlayback
        val composition: LottieComposition? = when (source) {
            is LottieCompositionSource -> source.composition
            is AnimationSourceVariant -> {
                val retrySignal = rememberLottieRetrySignal()
                // Keying on source keeps the same spec across recompositions, so the composition
                // is only reloaded when the source changes.
                val spec: LottieCompositionSpec = remember(source) {
                    when (source) {
                        is RawResourceSource -> LottieCompositionSpec.RawRes(source.rawResId)
                        is FileSource -> LottieCompositionSpec.File(source.file)
                        is JsonStringSource -> LottieCompositionSpec.JsonString(source.jsonString)
                        is UrlSource -> LottieCompositionSpec.Url(source.url)
                        is CollectionAssetSource -> LottieCompositionSpec.Asset(source.collectionKey)
                    }
                }
                // Retries loading up to three times, each time waiting for a retry signal
                val shouldRetry: suspend (Int, Throwable) -> Boolean =
                    remember<suspend (Int, Throwable) -> Boolean>(retrySignal) {
                        { retryCount: Int, _: Throwable ->
                            if (retryCount > 2) false
                            else {
                                // The load suspends here until the signal is triggered, and
                                // returning true starts the next attempt. Retry counts 0, 1 and 2
                                // wait like this, while count 3 gives up.
                                retrySignal.awaitRetry()
                                true
                            }
                        }
                    }
                val composable = rememberLottieComposition(
                    spec,
                    onRetry = shouldRetry
                )
                // The value is null while loading or after every attempt fails, and the block
                // below then draws nothing.
                composable.value
            }
        }


        composition?.let {
            // Modifiers are chained in the order height, width, aspect ratio, then background.
            // Each prop that is null leaves the modifier unchanged, so with only height set, just
            // the height is applied.
            val lottieModifier = modifier
                .let { m: Modifier ->
                    props.height?.let {
                        m.height(it)
                    } ?: m
                }.let { m: Modifier ->
                    props.width?.let {
                        m.width(it)
                    } ?: m
                }.let { m: Modifier ->
                    props.aspectRatio?.let {
                        m.aspectRatio(it)
                    } ?: m
                }.let {
                    // A colour that resolves to Unspecified counts as no background, and no
                    // background modifier is added.
                    val bg: SushiColor? = props.bgColor.takeIf {
                        it.resolve() != Color.Unspecified
                    }

                    if (bg != null) {
                        it.background(
                            bg.resolve()
                        )
                    } else {
                        it
                    }
                }

            Box(modifier = lottieModifier) {
                // Playback types other than these two leave the Box sized but empty.
                when (playback) {
                    is SushiAnimationPlayback.AutoPlay -> {
                        LottieAutoPlay(
                            composition = composition,
                            play = playback
                        )
                    }

                    is SushiAnimationPlayback.Progress -> {
                        LottieWithProgress(
                            composition = composition,
                            progress = playback.valueProvider
                        )
                    }

                    else -> {}
                }
            }
        }

    }
}

@Composable
private fun LottieAutoPlay(
    composition: LottieComposition,
    play: SushiAnimationPlayback.AutoPlay,
    modifier: Modifier = Modifier
) {
    // The library advances progress from the playback's flags, speed and iteration count.
    val animationState = animateLottieCompositionAsState(
        composition = composition,
        isPlaying = play.isPlaying,
        restartOnPlay = play.restartOnPlay,
        reverseOnRepeat = play.reverseOnRepeat,
        speed = play.speed,
        iterations = play.iterations
    )
    // Progress is read inside a lambda, so changing frames does not force this function to
    // recompose.
    LottieAnimation(
        composition = composition,
        progress = { animationState.progress },
        modifier = modifier
    )
}

@Composable
private fun LottieWithProgress(
    composition: LottieComposition,
    progress: () -> Float,
    modifier: Modifier = Modifier
) {
    // The caller's lambda alone picks the frame, and no internal clock advances it.
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier
    )
}

@Composable
public fun rememberAnimationProps(
    source: AnimationSource,
    playback: SushiAnimationPlayback
): MutableState<SushiAnimationProps> = remember(source, playback) {
    mutableStateOf(
        SushiAnimationProps(
            source = source,
            playback = playback
        )
    )
}
