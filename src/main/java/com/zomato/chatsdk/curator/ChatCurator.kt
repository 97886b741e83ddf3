package com.zomato.chatsdk.curator

import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment

/**
 * What the chat screen builds its sheets from; the voice note sheet's texts and colours come from
 * the audio attachment config, as AudioDataCurator reads it.
 */
object ChatCurator {

    @JvmStatic
    fun getAudioBottomSheetData(): AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData =
        AudioDataCurator.buildAudioBottomSheetData()
}
