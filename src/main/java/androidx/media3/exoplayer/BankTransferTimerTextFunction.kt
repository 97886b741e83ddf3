package androidx.media3.exoplayer

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.arch.core.util.Function
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import payments.zomato.paymentkit.verification.viewmodel.BankTransferFragViewModel

class BankTransferTimerTextFunction(val target: Any?) :
    ListenerSet.Event<Player.Listener>,
    Function<Int?, SpannableString> {
    override fun apply(p0: Int?): SpannableString {
        // Null remaining time gives an empty string; 125 minutes gives "2 minutes 5", and 45 gives
        // "45" with no hours part.
        val timeText = (target as BankTransferFragViewModel).data.getRemainingTime().value.let {
            val minutes = it
            if (minutes != null) {
                "${if (minutes / 60 > 0) "${minutes / 60} minutes " else ""}${minutes % 60}"
            } else "" // Fallback in case of null
        }
        // The "XXX" placeholder is replaced before digits are scanned, so digits that come from
        // the timer value are also bolded.
        val timeMarkdownText = target.data.getTimerText().trim().replace("XXX", timeText)
        val startEndIndexList = ArrayList<Pair<Int, Int>>()
        // Collect the start and end of every run of digits
        var index = 0
        // Each maximal run of digits becomes one half-open [start, end) pair; "in 12 min 5" yields
        // (3,5) and (10,11).
        while (index < timeMarkdownText.length) {
            if (timeMarkdownText[index].isDigit()) {
                var endIndex = index + 1
                while (endIndex < timeMarkdownText.length && timeMarkdownText[endIndex].isDigit()) {
                    endIndex++
                }
                startEndIndexList.add(Pair(index, endIndex))
                index = endIndex
                continue
            }
            index++
        }

        val styledText = SpannableString(timeMarkdownText)
        for (pair in startEndIndexList) {
            // Exclusive at both ends, so text typed at either edge does not take on the bold
            // style.
            styledText.setSpan(StyleSpan(Typeface.BOLD), pair.first, pair.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return styledText
    }

    override fun invoke(p0: Player.Listener) {
        // media3's own metadata-changed event, merged here by the shrinker; the media3 jar runs its own copy,
        // and nothing in the app builds this class as a listener event.
        Unit
    }
}
