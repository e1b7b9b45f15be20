/*
 * Composable content lambda for facility card and settings rows, with one behaviour per id and all
 * of them driven by a single onClick callback. Ids 0 and 2 pass onClick together with the facility
 * card or settings icon content to the same call. Id 3 nests an id 2 instance beside the settings
 * title. The remaining ids draw NavigationTitle rows whose title is a string resource, an empty
 * string or a fixed text.
 */
package app.facility

import androidx.compose.runtime.Composer
import app.auth.NavigationTitle
import app.settings.SettingsSingletons
import com.elvemex.halal.mobile.R

class SettingsContentLambda(
    private val id: Int,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (id) {
            0 -> d7.a_2.g(onClick, null, false, null, null, FacilityCardSingletons.iconContent, composer, 196608, 30)
            1 -> {
                val title = ui.res.StringResources_androidKt.stringResource(R.string.feedback, composer)
                // Remembers a wrapper around onClick in the composition and rebuilds it only when
                // onClick changed or nothing has been remembered yet, so recompositions reuse the
                // same lambda. The start and end group calls must stay paired.
                composer.startReplaceableGroup(-711919816)
                val clickChanged = composer.changed(onClick)
                var action = composer.rememberedValue()
                if (clickChanged || action === Composer.Empty) {
                    action = { onClick() }
                    composer.updateRememberedValue(action)
                }
                val onAction = action as () -> Unit
                composer.endReplaceableGroup()
                NavigationTitle(title, false, onAction, composer, 0, 2)
            }
            2 -> d7.a_2.g(onClick, null, false, null, null, SettingsSingletons.iconContent, composer, 196608, 30)
            // The nested instance is wrapped under its own key, so the settings icon keeps the
            // same onClick as this row.
            3 -> p0.v0_2.b(
                SettingsSingletons.titleContent, null,
                r0.u_2.T(composer, -680964001, SettingsContentLambda(2, onClick)),
                null, null, null, null, composer, 390, 122
            )
            // Ids 4 to 6 all show an empty title with the same flags.
            4 -> NavigationTitle("", false, onClick, composer, 54, 0)
            5 -> NavigationTitle("", false, onClick, composer, 54, 0)
            6 -> NavigationTitle("", false, onClick, composer, 54, 0)
            7 -> NavigationTitle(ui.res.StringResources_androidKt.stringResource(R.string.lang_select, composer), false, onClick, composer, 0, 2)
            8 -> NavigationTitle(ui.res.StringResources_androidKt.stringResource(R.string.theme_select, composer), false, onClick, composer, 0, 2)
            9 -> NavigationTitle(ui.res.StringResources_androidKt.stringResource(R.string.about_us, composer), false, onClick, composer, 48, 0)
            else -> {
                // Same remember pattern as id 1, kept under its own group key.
                composer.startReplaceableGroup(-1315565266)
                val clickChanged = composer.changed(onClick)
                var action = composer.rememberedValue()
                if (clickChanged || action === Composer.Empty) {
                    action = { onClick() }
                    composer.updateRememberedValue(action)
                }
                val onAction = action as () -> Unit
                composer.endReplaceableGroup()
                NavigationTitle("Личные данные", false, onAction, composer, 6, 2)
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
