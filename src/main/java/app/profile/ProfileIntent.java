package app.profile;

import app.viewmodel.UiIntent;

/**
 * Common supertype for profile UiIntent values; declares no members.
 */
public abstract class ProfileIntent implements UiIntent { }
