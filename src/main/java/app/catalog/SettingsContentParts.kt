// Names the catalog's SettingsContentLambda uses for pieces the build holds under other names or in lowered form.
package app.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.mobile.R
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel

/** The filter panel's button contents. */
internal object CatalogComposables {
    /** The close button's icon. */
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = null) }

    /** The apply button's text, as ButtonComposables.applyButton draws it. */
    val applyButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.apply)) }
}

/** A facility type's chip: ClickableListItem, whose click hands on the chip's new selected state. */
@Composable
internal fun FacilityChip(text: String, selected: Boolean, onClick: (Boolean) -> Unit) {
    ClickableListItem(title = text, selected = selected, onClick = { onClick(!selected) })
}

/** Stores edited user info: the view model's saveUserInfo(UserInfo). */
internal fun ProfileSettingsViewModel.updateUserInfo(info: UserInfo) = saveUserInfo(info)
