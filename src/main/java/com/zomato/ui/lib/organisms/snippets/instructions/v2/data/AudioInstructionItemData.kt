package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import java.io.Serializable

/** An audio instruction pill item; the pill itself reads its recording from LocationAudioData. Parsed by Gson; no field of it is read on this side yet. */
class AudioInstructionItemData : Serializable
