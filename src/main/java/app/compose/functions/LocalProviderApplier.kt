/*
 * Sets a Modifier on a UI node being composed, as the update step of a node-emitting composable.
 * Tag 0 materializes the given modifier as it is; any other tag first puts an element in front
 * that injects the current composition local map. Both branches then write the modifier through an
 * Updater and push the compound key hash to the node only when it has changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.compose.functions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.CompositionLocalMapInjectionElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class LocalProviderApplier (
    val provider: Modifier,
    val tag: Int
) : (Any?, Any?, Any?) -> Unit {

    fun applyProvider(
        composer: Composer,
        currentComposer: Composer
    ){
        // Only 0 is matched; every other tag value takes the injecting branch.
        when(tag){
            0 -> {
                // The key hash is read from currentComposer, while node properties are written through
                // composer.
                val keyHash: Int = currentComposer.compoundKeyHash
                var materialized: Modifier = currentComposer.materialize(provider)

                // Both branches use the same group key, so either tag keeps its remembered key
                // hash in a group with that key.
                composer.startReplaceableGroup(509942095)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // When inserting, the hash is always written; otherwise a remembered 42 against a
                // current 42 skips the write, while a current 17 stores 17 and applies it to the
                // node.
                if (composer.inserting || composer.rememberedValue() != keyHash){
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                composer.endReplaceableGroup()
            }
            else -> {
                val keyHash: Int = currentComposer.compoundKeyHash

                var materialized: Modifier

                // Identity check against Modifier. The empty modifier is passed on without
                // materializing or injecting locals.
                if (provider !== Modifier){
                    // The injection element comes before provider in the chain that is
                    // materialized.
                    materialized = currentComposer.materialize(
                        CompositionLocalMapInjectionElement(
                            currentComposer.currentCompositionLocalMap
                        ).then(provider)
                    )
                } else {
                    materialized = provider
                }

                composer.startReplaceableGroup(509942095)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash){
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                composer.endReplaceableGroup()
            }
        }
    }

    /**
     * p1 must be a SkippableUpdater, p2 a Composer and p3 a Number, or a cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?){
        val updaterScope: SkippableUpdater<*> = (p1 as SkippableUpdater<*>)
        val currentComposer: Composer = (p2 as Composer)
        (p3 as Number).toInt()

        applyProvider(updaterScope.composer, currentComposer)
    }
}
