/*
 * Declares the showcase's data type, which reuses the selective-controls video data without adding
 * anything.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data

class VideoShowcaseData : VideoSelectiveControlsType1Data()
