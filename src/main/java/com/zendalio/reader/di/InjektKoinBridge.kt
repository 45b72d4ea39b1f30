package com.zendalio.reader.di

import uy.kohesive.injekt.api.InjektScope

@Suppress("UNUSED")
fun InjektScope.importModule(module: InjektModule) {
    // The extension receiver lets the module's registerInjectables run against this scope's
    // registrar.
    with(module) {
        registrar.registerInjectables()
    }
}
