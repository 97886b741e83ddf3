/*
 * Checks that the game snippet's avatar walks the whole animation path even when two consecutive
 * points are the same. After 3 s of main-looper time, the avatar must be centred on the last
 * point.
 */
package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.media3.exoplayer.analytics.DpToPx
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameSnippetType1ViewTest {

    @Test
    fun theAvatarWalksOnPastAStepThatStaysInPlace() {
        val view = GameSnippetType1View(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)
        val start = AssetPosition(gameBoardId = "1", centerX = 20, centerY = 20)
        // The repeated start makes a zero-length step between the first two points.
        val path = listOf(start, start, AssetPosition(gameBoardId = "1", centerX = 120, centerY = 20))
        view.setData(GameSnippetType1Data(animatingAsset = GameSnippetType1Data.AnimatingAsset(animationPath = path)))
        // Advances the main looper by 3 s so the animation can run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val avatar = view.findViewWithTag<View>("avatar").findViewById<View>(R.id.animation_view)
        // Expected x is the last point's centerX, 120 converted by DpToPx, minus half the avatar
        // width, so the avatar is centred there. A difference of up to half a pixel is allowed.
        assertEquals((DpToPx.convert(120) - GameSnippetType1View.avatarWidth / 2).toFloat(), avatar.translationX, 0.5f)
    }
}
