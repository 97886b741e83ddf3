package com.application.zomato.gooutandroid.profile;

/**
 * Empty, so injection for ProfileFragment sets no members
 */
public interface ProfileEntryPoint {
}
