package com.application.edition.login.ui.activity;

/**
 * Declares no members: nothing is injected into the login activity, so casting the activity
 * component to it only builds the component.
 */
public interface LoginActivityEntryPoint {
}
