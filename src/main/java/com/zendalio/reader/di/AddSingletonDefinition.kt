/*
 * Koin definition function with a nullable result that ignores its scope and parameters and
 * returns null.
 */
package com.zendalio.reader.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddSingletonDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return null
    }
}
