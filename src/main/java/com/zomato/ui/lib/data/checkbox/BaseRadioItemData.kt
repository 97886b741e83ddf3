package com.zomato.ui.lib.data.checkbox

import java.io.Serializable

/** Base of one option of a radio-style snippet, where at most one option is applied at a time. */
abstract class BaseRadioItemData : Serializable
