package com.zomato.library.mediakit.reviews.api.model

import java.io.Serializable

/**
 * The data of a "SUBMIT_BUTTON" review section, read by ReviewSectionItemParser; no screen reads its fields
 * yet, so it carries none.
 */
class SubmitButtonItemData : Serializable
