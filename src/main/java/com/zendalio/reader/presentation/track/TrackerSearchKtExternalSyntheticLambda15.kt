/*
 * Holds one composable body for two slots, chosen by [variant]. Variant 0 treats [function] as a
 * click callback and shows an IconButton whose content is a shared singleton lambda. Any other
 * variant treats [function] as BoxScope content. It emits a full-width layout node by hand, with a
 * top-start box measure policy, and runs the content inside that node. Both paths call
 * skipToGroupEnd when shouldExecute refuses to run.
 */
package com.zendalio.reader.presentation.track

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

// Variant 0 shows an icon button for [function]; any other variant lays out [function] as box content.
class TrackerSearchKtExternalSyntheticLambda15(
    val function: Function<*>,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        when (variant) {
            0 -> {
                // The cast checks only that [function] is a Function0; the Unit return type is not
                // checked at runtime.
                val onClick = function as Function0<Unit>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    IconButtonKt.IconButton(
                        onClick, null, false, null, null,
                        `ComposableSingletons$TrackerSearchKt`.`lambda$1474107792`, composer, 1572864, 62,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Throws ClassCastException unless this object was built with a
                // ComposableLambdaImpl.
                val content = function as ComposableLambdaImpl
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // TopStart alignment, with false passed as propagateMinConstraints.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started, then written onto it by the updaters below.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and patched by the updaters.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // set writes when the node is new or the value differs from the last one
                    // written, so unchanged values cost no update.
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    // init writes the key hash only when the node is first created, unlike the set
                    // calls around it.
                    Updater<ComposeUiNode>(composer).init(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(modifier1, ComposeUiNode.SetModifier)
                    // The content runs between startReusableNode and endNode, so its children
                    // attach to this node. endNode must pair with the start above.
                    content.invoke(BoxScopeInstance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
