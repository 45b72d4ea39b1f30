/*
 * Builds the search query field as a BasicTextField bound to [state]. It is full width and
 * reachable through [focusRequester]. Its style is the theme's bodyLarge in onSurface, with a
 * SolidColor brush of the primary color. The same [onSearch] is wired two ways: a modifier catches
 * a hardware Enter key, and a remembered KeyboardActionHandler catches the keyboard's Search
 * action. The decoration box is `TrackerSearchKt$TrackerSearch$1$1$1$2`, built over the same
 * state.
 */
package com.zendalio.reader.presentation.track

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import com.zendalio.reader.presentation.core.util.runOnEnterKeyPressed

// Search text field: a single line that triggers [onSearch] on Enter or the IME search action.
class TrackerSearchKtExternalSyntheticLambda14(
    val focusRequester: FocusRequester,
    val onSearch: Function0<Unit>,
    val state: TextFieldState,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        // Composes only when shouldExecute allows it. False is passed when the low two flag bits
        // equal 2, for example flags 2 gives false and flags 3 gives true; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            val modifier = Modifier.fillMaxWidth(1.0f).focusRequester(focusRequester)
            // The Enter-key handling wraps the modifier that already carries the focus requester,
            // so the field keeps both behaviours.
            val modifier1 = modifier.runOnEnterKeyPressed(onSearch)
            val bodyLarge = composer.consume(LocalTypography).bodyLarge
            val local = LocalColorScheme
            val style = bodyLarge.copy(color = composer.consume(local).onSurface)
            val options = KeyboardOptions(imeAction = ImeAction.Search)
            // The keyboard handler is remembered and rebuilt only when onSearch changes.
            // Recompositions therefore reuse the same handler object, and a new callback still
            // replaces the old one.
            val changed = composer.changed(onSearch)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                remembered = TrackerSearchKtExternalSyntheticLambda27(onSearch)
                composer.updateRememberedValue(remembered)
            }
            val handler = remembered as KeyboardActionHandler
            val color = SolidColor(composer.consume(local).primary)
            // The decorator gets the same state object as the field, so whatever it shows stays in
            // step with the typed text.
            val decorator = `TrackerSearchKt$TrackerSearch$1$1$1$2`(state)
            BasicTextFieldKt.BasicTextField(
                state, modifier1, false, style, options, handler, TextFieldLineLimits.SingleLine, color,
                decorator, null, composer, 102236160, 22044,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
