package app.api;

import y6.c_2;

/**
 * Adds no members; it gives c_2 an app-level name.
 */
public interface ConnectionClient extends c_2 { }
