package com.zendalio.reader.di

import com.zendalio.reader.core.common.preference.PreferenceStore
import com.zendalio.reader.exh.source.ZendaLioPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ZendaLioPreferencesFactory : Function2<Scope, ParametersHolder, ZendaLioPreferences> {
    /**
     * Parameters are ignored. Each call builds a new ZendaLioPreferences around the scope's
     * PreferenceStore.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZendaLioPreferences {
        return ZendaLioPreferences(scope.get<PreferenceStore>())
    }
}
