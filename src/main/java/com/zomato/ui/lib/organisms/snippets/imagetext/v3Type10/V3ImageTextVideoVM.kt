/*
 * Subclasses the type5 video view model unchanged, giving this snippet its own type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM

class V3ImageTextVideoVM : VideoSnippet4VideoVM()
