/*
 * Contract for modules that register bindings with an InjektRegistrar as receiver.
 */
package com.zendalio.reader.di

import uy.kohesive.injekt.api.InjektRegistrar

interface InjektModule {
    fun InjektRegistrar.registerInjectables()
}
