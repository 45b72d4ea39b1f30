/*
 * Koin definition function that ignores its scope and parameters and throws NullPointerException
 * whenever invoked.
 */
package com.zendalio.reader.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        throw NullPointerException()
    }
}
