/*
 * Base type for every profile intent, each a UiEvent.
 */
package app.profile;

import app.viewmodel.UiEvent;

public abstract class ProfileIntent implements UiEvent { }
