/*
 * Koin definition function that builds DelegateSourcePreferences from the PreferenceStore resolved
 * in the calling scope and ignores parameters; SYPreferenceModule wraps it in a singleton factory.
 */
package com.zendalio.reader.di

import com.zendalio.reader.core.common.preference.PreferenceStore
import com.zendalio.reader.exh.pref.DelegateSourcePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DelegateSourcePreferencesFactory : Function2<Scope, ParametersHolder, DelegateSourcePreferences> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DelegateSourcePreferences {
        return DelegateSourcePreferences(scope.get<PreferenceStore>())
    }
}
