package com.zomato.ui.lib.organisms.snippets.onboarding

import java.io.Serializable

/** The config of an onboarding text step, chosen by its type when parsed. No field of it is read on this side yet. */
class TextInfoConfigData : Serializable
