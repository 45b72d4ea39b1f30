/*
 * Supplies the trailing actions of the search bar. While [state] holds any text, it shows an
 * IconButton whose click runs a remembered TrackerSearchKtExternalSyntheticLambda3 with variant 4
 * over the state and [focusRequester]. With empty text it emits an empty group.
 */
package com.zendalio.reader.presentation.track

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

// Top app bar actions: a clear button, shown only while the query is not empty.
class TrackerSearchKtExternalSyntheticLambda16(
    val state: TextFieldState,
    val focusRequester: FocusRequester,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        // Uses the mask 0x11 rather than 3: flags 16 passes false, while 17 or 0 passes true.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (state.text.length > 0) {
                // The two branches use distinct replace-group keys, so switching between text and
                // no text swaps whole groups instead of reusing the button's slots.
                composer.startReplaceGroup(1876207194)
                // The click lambda is rebuilt only when the state object changes. focusRequester
                // is not part of this check.
                val changed = composer.changed(state)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = TrackerSearchKtExternalSyntheticLambda3(4, state, focusRequester)
                    composer.updateRememberedValue(remembered)
                }
                IconButtonKt.IconButton(
                    remembered as Function0<Unit>, null, false, null, null,
                    `ComposableSingletons$TrackerSearchKt`.`lambda$1157683842`, composer, 1572864, 62,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1876803975)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
