package app.api;

import y6.h_2;

/**
 * Adds no members; it gives h_2 an app-level name.
 */
public interface ConnectionCallbacks extends h_2 {
}
