package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import java.io.Serializable

/** A checkbox instruction pill item. Parsed by Gson; no field of it is read on this side yet. */
class InstructionPillCheckboxItem : Serializable
