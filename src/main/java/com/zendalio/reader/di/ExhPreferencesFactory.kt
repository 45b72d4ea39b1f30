/*
 * Koin definition function that builds ExhPreferences from the calling scope's PreferenceStore,
 * ignoring parameters; SYPreferenceModule registers it behind a singleton factory.
 */
package com.zendalio.reader.di

import com.zendalio.reader.core.common.preference.PreferenceStore
import com.zendalio.reader.exh.source.ExhPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ExhPreferencesFactory : Function2<Scope, ParametersHolder, ExhPreferences> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExhPreferences {
        return ExhPreferences(scope.get<PreferenceStore>())
    }
}
