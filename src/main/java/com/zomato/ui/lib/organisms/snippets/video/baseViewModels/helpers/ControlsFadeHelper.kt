package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/** Shows and hides a video's on-screen controls by their alpha. */
interface ControlsFadeHelper : FadeHelper
