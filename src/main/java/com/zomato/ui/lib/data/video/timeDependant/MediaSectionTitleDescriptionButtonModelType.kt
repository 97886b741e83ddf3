/*
 * The type token for MediaSectionTitleDescriptionButtonModel, chosen for TITLE_DESCRIPTION_BUTTON
 * sections.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.reflect.TypeToken

class MediaSectionTitleDescriptionButtonModelType: TypeToken<MediaSectionTitleDescriptionButtonModel>()
