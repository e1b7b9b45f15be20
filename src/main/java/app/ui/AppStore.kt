// Invented name for foundation's ScrollState, the scroll state the map sheet's refresh lambdas scroll back.
package app.ui

import androidx.compose.foundation.ScrollState

typealias AppStore = ScrollState
