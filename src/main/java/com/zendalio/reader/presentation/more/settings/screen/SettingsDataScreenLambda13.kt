/*
 * Draws one of three Compose pieces, picked by classId: a full-width segmented button row, the
 * create and restore backup buttons inside that row, or search results for the settings query.
 * Both public constructors feed one private constructor that stores two untyped captures. Each
 * branch casts these back to the types its constructor received. Branch 0 renders the row and then
 * calls a new instance with id 1, passing the row's scope as the receiver, so branch 1 depends on
 * being invoked from inside that row.
 */
package com.zendalio.reader.presentation.more.settings.screen

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MultiChoiceSegmentedButtonRow
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.widget.PrefsHorizontalPadding

// classId selects the content: 0 the segmented button row, 1 its two buttons, 2 the settings search results
class SettingsDataScreenLambda13 private constructor(
    val classId: Int,
    val navigator: Navigator,
    val firstCapture: Any?,
    val secondCapture: Any?,
) {

    /**
     * The search form always uses id 2 and stores the text state and list state as the first and
     * second captures, the order the else branch casts them back in.
     */
    constructor(state: TextFieldState, listState: LazyListState, navigator: Navigator) :
        this(2, navigator, state, listState)

    /**
     * Precondition: classId is 0 or 1 here, because only those branches cast the captures back to
     * Context and the launcher.
     */
    constructor(
        navigator: Navigator,
        context: Context,
        launcher: ManagedActivityResultLauncher<*, *>,
        classId: Int,
    ) : this(classId, navigator, context, launcher)

    /**
     * The receiver is untyped. Branch 1 needs a MultiChoiceSegmentedButtonRowScope, the search
     * branch needs a PaddingValues, and branch 0 ignores it.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        when (classId) {
            0 -> {
                val context = firstCapture as Context
                val launcher = secondCapture as ManagedActivityResultLauncher<*, *>
                MultiChoiceSegmentedButtonRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(horizontal = PrefsHorizontalPadding),
                    space = 0.dp,
                ) {
                    // Passing this row scope as the receiver lets branch 1 call SegmentedButton,
                    // which is declared only on that scope.
                    SettingsDataScreenLambda13(navigator, context, launcher, 1)(this)
                }
            }
            1 -> {
                val context = firstCapture as Context
                val launcher = secondCapture as ManagedActivityResultLauncher<*, *>
                with(receiver as MultiChoiceSegmentedButtonRowScope) {
                    // Both buttons keep checked at false, so they act as one-shot actions. Create
                    // is handled by a navigator handler with id 0, and restore by a context and
                    // launcher handler with id 4.
                    SegmentedButton(
                        checked = false,
                        onCheckedChange = SettingsDataScreenLambda29(navigator, 0),
                        shape = SegmentedButtonDefaults.itemShape(0, 2),
                        modifier = Modifier.fillMaxHeight(),
                        label = { Text(text = stringResource(MR.strings.pref_create_backup)) },
                    )
                    SegmentedButton(
                        checked = false,
                        onCheckedChange = SettingsEhScreenLambda6(4, context, launcher),
                        shape = SegmentedButtonDefaults.itemShape(1, 2),
                        modifier = Modifier.fillMaxHeight(),
                        label = { Text(text = stringResource(MR.strings.pref_restore_backup)) },
                    )
                }
            }
            else -> {
                val state = firstCapture as TextFieldState
                val listState = secondCapture as LazyListState
                val paddingValues = receiver as PaddingValues
                // The query is read again as a plain String on each recomposition. It is passed
                // with the list state and padding to SearchResult, with a navigator handler of id
                // 1 as the final argument.
                val text = state.text.toString()
                SearchResult(text, null, listState, paddingValues, SettingsDataScreenLambda29(navigator, 1))
            }
        }
    }
}
