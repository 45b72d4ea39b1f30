/*
 * Registers three preference holders into the Koin module that InjektKoinBridge keeps for this
 * module instance. Each one gets a hand-built BeanDefinition wrapped in a SingleInstanceFactory,
 * so its factory builds one instance. Each factory reads PreferenceStore from the resolving scope,
 * so PreferenceStore must be resolvable by then.
 */
package com.zendalio.reader.di

import com.zendalio.reader.exh.pref.DelegateSourcePreferences
import com.zendalio.reader.exh.source.ExhPreferences
import com.zendalio.reader.exh.source.ZendaLioPreferences
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier._q
import uy.kohesive.injekt.api.InjektRegistrar

/**
 * Opts in to Koin's internal API so definitions can be built and indexed directly.
 */
@OptIn(KoinInternalApi::class)
internal class SYPreferenceModule : InjektModule {
    /**
     * Nothing is registered on the receiving registrar; all bindings go into the Koin module.
     */
    override fun InjektRegistrar.registerInjectables() {
        // Each preference holder is registered as a root-scoped Koin singleton
        val module: Module = InjektKoinBridge.getModule(this@SYPreferenceModule)
        // Only the primary type is indexed; with empty secondaryTypes, a lookup by a supertype
        // finds nothing.
        val delegateSourceDefinition = BeanDefinition(
            _q("_root_"),
            DelegateSourcePreferences::class,
            definition = DelegateSourcePreferencesFactory(),
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
        )
        // This takes effect only once the module is loaded into a Koin context.
        module.indexPrimaryType(SingleInstanceFactory(delegateSourceDefinition))

        val exhDefinition = BeanDefinition(
            _q("_root_"),
            ExhPreferences::class,
            definition = ExhPreferencesFactory(),
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
        )
        module.indexPrimaryType(SingleInstanceFactory(exhDefinition))

        val zendaLioDefinition = BeanDefinition(
            _q("_root_"),
            ZendaLioPreferences::class,
            definition = ZendaLioPreferencesFactory(),
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
        )
        module.indexPrimaryType(SingleInstanceFactory(zendaLioDefinition))
    }
}
