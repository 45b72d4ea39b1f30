/*
 * Draws two pieces of a passkey entry UI in Compose, and which constructor built the instance
 * decides which piece. The first variant emits a confirm TextButton, enabled only while valid is
 * true, with a remembered click handler built from onConfirm and the passkey state. The second
 * emits a full-width, padded Column that holds an OutlinedTextField bound to the passkey state
 * and, while valid is false, an error icon and an error-colored message showing text. Both
 * variants use the same skip check and rebuild their remembered callbacks when the state they
 * capture changes.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class SettingsEhScreenLambda31 private constructor(
    val classId: Int,
    val captured: Any,
    val passkey: MutableState<String>,
    val valid: Boolean,
) : Function2<Any?, Any?, Any> {

    /**
     * Builds the confirm-button variant (classId 0).
     */
    constructor(onConfirm: Function1<*, *>, passkey: MutableState<String>, valid: Boolean) :
        this(0, onConfirm, passkey, valid)

    /**
     * Builds the input-field variant (classId 1), capturing text as the error message.
     */
    constructor(valid: Boolean, passkey: MutableState<String>, text: String) :
        this(1, text, passkey, valid)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any {
        when (classId) {
            0 -> {
                val onConfirm = captured as Function1<*, *>
                val composerImpl = composer as ComposerImpl
                val changedFlags = changed as Int
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Uses or rather than || so both changed() calls run every time; each one
                    // reads and records a slot, and skipping the second would misalign the slots
                    // on later passes.
                    val inputsChanged = composerImpl.changed(onConfirm) or composerImpl.changed(passkey)
                    var onClick = composerImpl.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, as on first
                    // composition; otherwise the stored handler is reused unless onConfirm or
                    // passkey changed.
                    if (inputsChanged || onClick == Composer.Empty) {
                        onClick = SettingsEhScreenLambda63(onConfirm, passkey, 0)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // valid goes in as the enabled argument, so the button is enabled only
                    // while valid is true.
                    CardKt.TextButton(onClick as () -> Unit, null, valid, null, null, null,
                        `ComposableSingletons$SettingsEhScreenKt`.`lambda$308647314`, composerImpl, 805306368, 506)
                } else {
                    // Skipped passes keep the previously emitted button.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val text = captured as String
                val composerImpl = composer as ComposerImpl
                val changedFlags = changed as Int
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Column layout node, emitted by hand
                    val modifier = OffsetKt.padding_3ABfNKs(SizeKt.fillMaxWidth(Modifier, 1.0f), 4f)
                    // Children stack from the top and align to the start edge.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalScope()
                    val materializedModifier = AbsoluteAlignment.materializeModifier(composerImpl, modifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    // Creates the layout node while inserting, as on first composition, and reuses
                    // the existing node on later passes.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // set_impl pushes a value to the node only when it differs from the one stored
                    // last time, while the init_impl call below applies the key hash only when the
                    // node is created.
                    Updater.set_impl(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composerImpl, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
                    // Reading passkey.value here subscribes this composition to the state, so each
                    // change to it recomposes the field.
                    val value = passkey.value
                    // The field is flagged as an error exactly when valid is false, matching
                    // the icon and message below.
                    val isError = !valid
                    val fieldModifier = SizeKt.fillMaxWidth(Modifier, 1.0f)
                    val errorIcon: ComposableLambdaImpl?
                    if (!valid) {
                        // Both branches open a replace group with its own key, even when empty, so
                        // toggling valid swaps whole groups instead of shifting slots.
                        composerImpl.startReplaceGroup(1891509481)
                        // Variant 2 of SettingsEhScreenLambda33 draws an Error icon described by
                        // text.
                        errorIcon = Thread_jvmKt.rememberComposableLambda(-1149858357,
                            SettingsEhScreenLambda33(text, 2), composerImpl)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1891618198)
                        composerImpl.end(false)
                        errorIcon = null
                    }
                    // The change handler is remembered keyed only on the passkey state object; a
                    // different state object builds a new handler.
                    val stateChanged = composerImpl.changed(passkey)
                    var onValueChange = composerImpl.rememberedValue()
                    if (stateChanged || onValueChange == Composer.Empty) {
                        onValueChange = SettingsEhScreenLambda65(passkey, 0)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    OutlinedTextFieldKt.OutlinedTextField(value, onValueChange as (String) -> Unit, fieldModifier,
                        false, false, null, null, errorIcon, null, isError, null, null, null, true, 1, 0, null, null,
                        composerImpl, 384, 113246208, 7986680)
                    if (!valid) {
                        composerImpl.startReplaceGroup(1891768424)
                        // Reads the current theme's error color and small body style from
                        // composition locals, so the message follows theme changes.
                        val error = composerImpl.consume(ColorSchemeKt.LocalColorScheme).error
                        val bodySmall = composerImpl.consume(TypographyKt.LocalTypography).bodySmall
                        // Indented by 16 from the start edge and placed below the field.
                        TextKt.Text_Nvy7gAk(text,
                            OffsetKt.`padding_qDBjuR0$default`(Modifier, 16f, 0.0f, 0.0f, 0.0f, 14), error, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composerImpl, 48, 0,
                            131064)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1892076626)
                        composerImpl.end(false)
                    }
                    // Closes the node group opened by startReusableNode, and the two calls must
                    // stay paired.
                    composerImpl.end(true)
                } else {
                    // Skipped passes keep the previously emitted Column and its children.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
