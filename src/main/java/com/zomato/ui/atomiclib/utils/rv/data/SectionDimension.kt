package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

/**
 * The "section_dimension" block of a layout; the app reads none of its fields, so they are left
 * to Gson to skip.
 */
class SectionDimension : Serializable
