package com.zomato.ui.atomiclib.utils

@Suppress("MemberVisibilityCanBePrivate")
object DurationUtils {

    /**
     * Calculates the minute part of the duration.
     *
     * For example, if the input is 3665 seconds (1 hour, 1 minute, 5 seconds),
     * this method will return 1.
     *
     * @param seconds Total duration in seconds.
     * @return Duration in minutes.
     */
    fun getMinutesPart(seconds: Long): Long {
        // mod keeps the result in 0 until 3600 even for negative input, so a negative duration
        // still yields a minute part from 0 to 59; for example, -60 gives 59.
        val remainingSeconds = seconds.mod(3600)
        return (remainingSeconds / 60).toLong()
    }

    /**
     * Calculates the second part of the duration.
     *
     * For example, if the input is 3665 seconds (1 hour, 1 minute, 5 seconds),
     * this method will return 5.
     *
     * @param seconds Total duration in seconds.
     * @return Duration in seconds.
     */
    fun getSecondsPart(seconds: Long): Long {
        val remainingSeconds = seconds.mod(3600)
        // The second mod is needed because the hour remainder can still hold whole minutes; 3665
        // mod 3600 is 65, and 65 mod 60 is 5.
        val second = remainingSeconds.mod(60)
        return second.toLong()
    }

    /**
     * Calculates the horizontal padding for a view based on its width.
     *
     * Widths up to 1024 get 80; wider ones get 96 plus 16 for every further
     * started block of 1024.
     *
     * @param width Width of the view.
     * @return Horizontal padding.
     */
    fun getPaddingForWidth(width: Int): Int {
        // At exactly 1024 this gives 80; 1025 gives 96 + 16 = 112, and 2049 gives 96 + 32 = 128.
        return when {
            width <= 1024 -> 80
            else -> (96 + ((width - 1) / 1024 * 16))
        }
    }
}
