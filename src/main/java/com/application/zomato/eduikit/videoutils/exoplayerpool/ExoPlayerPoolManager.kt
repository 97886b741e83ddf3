package com.application.zomato.eduikit.videoutils.exoplayerpool

import androidx.media3.exoplayer.ExoPlayer
import com.zomato.commons.helpers.ResourceUtils
import java.util.ArrayDeque
import java.util.EnumMap

/**
 * Shares a few ExoPlayers among the video cells, one pool for list thumbnails and one for full
 * page stories. A pool that has handed out all its players gives null, and the cell then stays a
 * still image. Players are created and used on the main thread only.
 */
object ExoPlayerPoolManager {

    enum class PlayerPoolType {
        THUMBNAIL,
        FULL_PAGE,
    }

    // Players per pool, the default of the remote max_exo_player_pool_count setting.
    private const val MAX_PLAYERS_PER_POOL = 3

    private val idlePlayers = EnumMap<PlayerPoolType, ArrayDeque<ExoPlayer>>(PlayerPoolType::class.java)
    private val playersInUse = EnumMap<PlayerPoolType, Int>(PlayerPoolType::class.java)

    fun acquirePlayer(type: PlayerPoolType): ExoPlayer? {
        idlePlayers[type]?.pollFirst()?.let { player ->
            playersInUse[type] = (playersInUse[type] ?: 0) + 1
            return player
        }
        if ((playersInUse[type] ?: 0) >= MAX_PLAYERS_PER_POOL) return null
        val context = ResourceUtils.getContext() ?: return null
        val player = ExoPlayer.Builder(context).build()
        playersInUse[type] = (playersInUse[type] ?: 0) + 1
        return player
    }

    /**
     * Stops the player and keeps it for the next cell; one more than the pool holds is released.
     */
    fun releasePlayer(player: ExoPlayer, type: PlayerPoolType) {
        player.stop()
        player.clearMediaItems()
        playersInUse[type] = ((playersInUse[type] ?: 0) - 1).coerceAtLeast(0)
        val idle = idlePlayers.getOrPut(type) { ArrayDeque() }
        if (idle.size < MAX_PLAYERS_PER_POOL && !idle.contains(player)) {
            idle.addLast(player)
        } else if (!idle.contains(player)) {
            player.release()
        }
    }
}
