package com.zendalio.reader.di

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import uy.kohesive.injekt.api.InjektRegistrar
import uy.kohesive.injekt.api.InjektScope
import uy.kohesive.injekt.registry.default.DefaultRegistrar

fun InjektScope.importModule(module: InjektModule) {
    // The extension receiver lets the module's registerInjectables run against this scope's
    // registrar.
    with(module) {
        registrar.registerInjectables()
    }
}

/**
 * Injekt's registrar for this app: each InjektModule registers into a Koin module of its own, and
 * every Injekt lookup is answered by Koin.
 */
object InjektKoinBridge : InjektRegistrar by DefaultRegistrar() {

    private val modules = LinkedHashMap<InjektModule, Module>()

    fun getModule(owner: InjektModule): Module = modules.getOrPut(owner) { Module() }

    /** The Koin modules of every InjektModule imported so far. */
    fun modules(): List<Module> = modules.values.toList()

    private fun kClass(type: Type) = ((type as? ParameterizedType)?.rawType ?: type) as Class<*>

    override fun <R : Any> getInstance(forType: Type): R = GlobalContext.get().get(kClass(forType).kotlin)

    override fun <R : Any> getInstanceOrNull(forType: Type): R? = GlobalContext.get().getOrNull(kClass(forType).kotlin)
}
