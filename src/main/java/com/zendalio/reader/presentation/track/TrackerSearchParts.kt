package com.zendalio.reader.presentation.track

import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import com.zendalio.reader.AppLambda0
import com.zendalio.reader.data.track.model.TrackSearch
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.ui.home.`HomeScreen$$ExternalSyntheticLambda15`

@Suppress("ObjectPropertyName")
object `ComposableSingletons$TrackerSearchKt` {
    /** The search's back arrow. */
    @JvmField
    val `lambda$1474107792`: ComposableLambda = composableLambdaInstance(1474107792, false) { Icon(Icons.Outlined.ArrowBack, null) }

    /** The clear-query icon. */
    @JvmField
    val `lambda$1157683842`: ComposableLambda = composableLambdaInstance(1157683842, false) { Icon(Icons.Outlined.Close, null) }
}

/** Id 4: empties the query and puts the focus back on the field. */
class TrackerSearchKtExternalSyntheticLambda3(private val classId: Int, private val state: TextFieldState, private val focusRequester: FocusRequester) :
    () -> Unit {
    override fun invoke() {
        AppLambda0(22, { state.setTextAndPlaceCursorAtEnd("") }, focusRequester).invoke()
    }
}

/** The keyboard's search action runs the search. */
class TrackerSearchKtExternalSyntheticLambda27(private val onSearch: () -> Unit) : KeyboardActionHandler {
    override fun onKeyboardAction(performDefaultAction: () -> Unit) = onSearch()
}

/** The query field's decoration: a hint while it is empty, then the field itself. */
class `TrackerSearchKt$TrackerSearch$1$1$1$2`(private val state: TextFieldState) : TextFieldDecorator {
    override fun Decoration(innerTextField: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        if (state.text.isEmpty()) Text(stringResource(MR.strings.action_search_hint))
        innerTextField(composer, 0)
    }
}

/** The key of the result at an index. */
class `TrackerSearchKt$TrackerSearch$lambda$4$0$0$$inlined$items$default$2`(private val keyOf: (Any?) -> Any?, private val list: List<*>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(list[index])!!
}

/** Every result is of one content type. */
class `TrackerSearchKt$TrackerSearch$lambda$4$0$0$$inlined$items$default$3`(private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The result row at an index; a tap selects it. */
class `TrackerSearchKt$TrackerSearch$lambda$4$0$0$$inlined$items$default$4`(
    private val list: List<TrackSearch>,
    private val selected: TrackSearch?,
    private val onSelectedChange: Function1<*, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = list[index as Int]
        `HomeScreen$$ExternalSyntheticLambda15`(item, { (onSelectedChange as (TrackSearch) -> Unit)(item) }, item == selected, 9)
            .invoke(composer, 0)
        return Unit
    }
}
