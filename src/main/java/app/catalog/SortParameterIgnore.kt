/*
 * A sort callback that accepts any SortParameter and does nothing.
 */
package app.catalog

import com.elvemex.halal.halal_component.shared_model.network.SortParameter

val SortParameterIgnore: (SortParameter) -> Unit = { }
