package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.util.NavigatorLambda5
import com.zendalio.reader.presentation.util.Screen
import dev.icerock.moko.resources.StringResource

/** A settings screen whose preferences the settings search looks through. */
abstract class SearchableSettings : Screen() {

    abstract val titleRes: StringResource

    @Composable
    abstract fun getPreferences(): List<Preference>

    @Composable
    open fun RowScope.AppBarAction() {}

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val actions = { scope: Any?, _: Any?, _: Any? -> (scope as RowScope).AppBarAction() }
        NavigatorLambda5(0, 0, 4, titleRes, { navigator.pop() }, { _: Any?, _: Any? -> getPreferences() }, actions).invoke(currentComposer, 0)
    }

    companion object {
        /** The title of the setting that the search opened its screen for. */
        var highlightKey: String? = null
    }
}
