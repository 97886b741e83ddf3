package com.application.zomato.gooutandroid.editProfile;

/**
 * Hilt injector for EditProfileFragment; no fields are injected, so it has no members.
 */
public interface EditProfileFragmentInjector {
}
