/*
 * Lays out a settings screen with an app bar and a body. The app bar carries the title, the back
 * action and any extra actions. The body passes the list from itemsProvider, the content padding
 * and a plain Modifier on to the list renderer. The second overload takes untyped function
 * objects, adapts them to the first overload and forwards the call to it.
 */
package com.zendalio.reader.presentation.more.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.ui.main.MainActivityComposeLambda1
import dev.icerock.moko.resources.StringResource

/** A settings screen: the app bar with its title and actions over the screen's preferences. */
@Composable
fun PreferenceScaffold(
    titleRes: StringResource,
    actions: @Composable RowScope.() -> Unit = {},
    onBackPressed: (() -> Unit)? = null,
    itemsProvider: @Composable () -> List<Preference>,
) {
    // itemsProvider runs inside the body each time the body composes, so the list is always
    // rebuilt from the current state.
    Scaffold(
        topBar = { AppBar(title = stringResource(titleRes), navigateUp = onBackPressed, actions = actions) },
    ) { contentPadding ->
        MainActivityComposeLambda1(0, 7, itemsProvider(), Modifier, contentPadding).invoke(currentComposer, 0)
    }
}

/** The compiled form, as a recomposition calls it. */
@Suppress("UNCHECKED_CAST")
fun PreferenceScaffold(
    titleRes: StringResource?, actions: Function3<Any?, Any?, Any?, Any?>?, onBackPressed: Function0<Any?>?,
    itemsProvider: Function2<Any?, Any?, Any?>?, composer: ComposerImpl?, changed: Int, default: Int,
) = PreferenceScaffold(titleRes!!, { invokeComposable(actions, this, composer, 0) }, onBackPressed?.let { { it() } }) {
    // The !! on titleRes above throws when the title is null. Only the List type is checked here;
    // each element is assumed to be a Preference.
    invokeComposable(itemsProvider, composer, 0) as List<Preference>
}
