/*
 * Holds the injected profile service for the edit-profile flow.
 */
package com.application.zomato.gooutandroid.editProfile

import javax.inject.Inject

class EditProfileRepository @Inject constructor(val service: EditProfileService)
