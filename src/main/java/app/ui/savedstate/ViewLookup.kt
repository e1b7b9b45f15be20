/*
 * Lookups that return a view's parent or its tagged saved-state registry owner, each null when the
 * stored value has another type.
 */
package app.ui.savedstate

import android.view.View
import com.elvemex.halal.mobile.R
import androidx.savedstate.SavedStateRegistryOwner

internal object ViewLookup {
    val PARENT_VIEW: (View) -> View? = { view -> view.parent as? View }
    val SAVED_STATE_OWNER: (View) -> SavedStateRegistryOwner? = { view ->
        view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
    }
}
