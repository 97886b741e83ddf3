package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17

// The stories helper names the v2 image text type 17 (story circle) data by this name.
typealias D7 = V2ImageTextSnippetDataType17
