/*
 * Empty interface; Hilt_AccountSettingsFragment casts its fragment component to this type before
 * marking injection done.
 */
package com.application.zomato.gooutandroid.accountSettings;

public interface AccountSettingsFragmentGeneratedComponent {
}
