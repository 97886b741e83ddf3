/*
 * Receiver form of SnippetDataConverter.toBorderData for proto Border values.
 */
package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.Border
import com.zomato.ui.atomiclib.data.image.Border as BorderData

fun Border.toBorder(): BorderData = SnippetDataConverter.toBorderData(this)
