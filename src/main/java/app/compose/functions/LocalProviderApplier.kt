@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.functions

import androidx.compose.ui.CompositionLocalMapInjectionElement
import materializer.materialize
import modifier.Modifier2
import modifier.ModifierCompanion
import runtime.Composer
import runtime.ComposerImpl
import runtime.UpdaterScope
import runtime.setNodeProperty
import uinode.UiNodeSetters
import updater.updateKeyHash

class LocalProviderApplier (
    val provider: Modifier2,
    val tag: Int
) : (Any?, Any?, Any?) -> Unit {

    fun applyProvider(
        composer: Composer,
        currentComposer: Composer
    ){
        // Tag 0 materializes provider as is. Other tags first prepend the current composition
        // locals.
        when(tag){
            0 -> {
                // The key hash is read from currentComposer, while node properties are written through
                // composer.
                val keyHash: Int = (currentComposer as ComposerImpl).compoundKeyHash
                var materialized: Modifier2 = currentComposer.materialize(provider)

                val updater: ComposerImpl = (composer as ComposerImpl)
                updater.startReplaceableGroup(509942095)
                setNodeProperty(updater, materialized, UiNodeSetters.setModifier)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // Rewrites the key hash only when inserting or when the remembered value differs,
                // so an unchanged hash costs no update.
                if (updater.inserting || updater.rememberedValue() != keyHash){
                    updateKeyHash(keyHash, updater, keyHash, setKeyHash)
                }
                updater.endReplaceableGroup()
            }
            else -> {
                val currentComposerImpl: ComposerImpl = (currentComposer as ComposerImpl)
                val keyHash: Int = currentComposerImpl.compoundKeyHash

                var materialized: Modifier2

                // Identity check against EMPTY. The empty modifier is passed on without
                // materializing or injecting locals.
                if (provider !== ModifierCompanion.EMPTY){
                    materialized = currentComposer.materialize(
                        CompositionLocalMapInjectionElement(
                            currentComposerImpl.currentCompositionLocalMap
                        ).then(provider)
                    )
                } else {
                    materialized = provider
                }

                val updater: ComposerImpl = (composer as ComposerImpl)
                // Uses the same group key as the tag 0 branch.
                updater.startReplaceableGroup(509942095)
                setNodeProperty(updater, materialized, UiNodeSetters.setModifier)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (updater.inserting || updater.rememberedValue() != keyHash){
                    updateKeyHash(keyHash, updater, keyHash, setKeyHash)
                }
                updater.endReplaceableGroup()
            }
        }
    }

    /**
     * p1 must be an UpdaterScope, p2 a Composer and p3 a Number, or a cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?){
        val updaterScope: UpdaterScope = (p1 as UpdaterScope)
        val currentComposer: Composer = (p2 as Composer)
        (p3 as Number).toInt()

        applyProvider(updaterScope.composer, currentComposer)
    }
}
