/*
 * Subclassing Gson's TypeToken hands Gson the VideoSnippetDataType7 type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7

class VideoSnippetType7TypeToken : TypeToken<VideoSnippetDataType7>()
