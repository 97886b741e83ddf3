/*
 * Gson type token that captures VideoTextSnippetDataType2 as the target type for deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2

class VideoTextSnippetType2TypeToken : TypeToken<VideoTextSnippetDataType2>()
