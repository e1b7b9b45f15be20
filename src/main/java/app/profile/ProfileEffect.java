/*
 * Base type for profile effects, under the UiEffect contract.
 */
package app.profile;

import app.viewmodel.UiEffect;

public abstract class ProfileEffect implements UiEffect { }
