package com.zomato.ui.lib.organisms.snippets.headers

import java.io.Serializable

/**
 * The "expandable_counter_config" object of an animated image-text header. Only carried with the
 * header data: nothing on the client reads its fields yet.
 */
class ExpandableCounterConfig : Serializable
