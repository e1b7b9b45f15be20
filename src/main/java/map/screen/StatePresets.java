/*
 * One shared ContentLambda, defaultState, built once when the class initializes, around
 * MapIcons.spinner.
 */
package map.screen;

import composeui.ContentLambda;

public abstract class StatePresets {

    public static final ContentLambda defaultState;

    static {
        MapIcons spinner = MapIcons.spinner;
        defaultState = new ContentLambda(-2072851456, spinner, false);
    }
}
