package com.jalmevel.dining.stories;

/**
 * Declares no members: nothing is injected into the stories activity, so casting the activity
 * component to it only builds the component.
 */
public interface StoriesEntryPoint {
}
