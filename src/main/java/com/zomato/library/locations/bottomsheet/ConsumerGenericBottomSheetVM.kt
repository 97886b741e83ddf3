package com.zomato.library.locations.bottomsheet

import androidx.media3.common.Player

/**
 * The view model of the consumer bottom sheet. It listens to the sheet's audio player, whose
 * events PlaybackEventForwarder hands on.
 */
interface ConsumerGenericBottomSheetVM : Player.Listener
