package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.PreferenceScaffold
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
        PreferenceScaffold(titleRes, { AppBarAction() }, { navigator.pop() }, ::getPreferences)
    }

    companion object {
        /** The title of the setting that the search opened its screen for. */
        var highlightKey: String? = null
    }
}
