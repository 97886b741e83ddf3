package com.application.zomato.eduikit.custom.youtube;

/**
 * Type of the component that injects {@link YoutubeFullPageFragment} (listed by the app's fragment
 * component); the fragment injects no fields, so it declares no injection members.
 */
public interface YoutubeFullPageFragmentComponent {}
