package com.valvanix.tech.events;

/**
 * Posted when the user's experience (level) info has been replaced.
 */
public class UpdateUserExperienceInfoEvent {
}
