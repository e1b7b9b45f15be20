/*
 * Adapts two-argument calls to a stored callback by switchId: branch 0 forwards the composer,
 * every other id forwards a non-null string with its FacilityType.
 */
package app.catalog

import androidx.compose.runtime.Composer
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import kotlin.jvm.internal.Lambda

class FacilityCallbackLambda(
    val callback: (Any?, Any?) -> Unit,
    val switchId: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * A null value is dropped without calling back; the callback gets the string first and the
     * type second.
     */
    fun handleFacility(facilityType: FacilityType, value: String?) {
        if (value != null) {
            callback(value, facilityType)
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (switchId) {
            0 -> {
                val composer = p1 as Composer
                // Flags of 2 skip when possible; otherwise the callback runs with 0 as its second
                // argument.
                if ((((p2 as Number).toInt()) and 0x0000000B) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callback(composer, 0)
                }
            }
            1, 2, 3 -> handleFacility(p1 as FacilityType, p2 as String?)
            else -> handleFacility(p1 as FacilityType, p2 as String?)
        }
    }
}
