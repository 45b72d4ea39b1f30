/*
 * Creates a PanelDetectionInteractor with no constructor arguments, so resolving it needs no other
 * definitions in the scope.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.PanelDetectionInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PanelDetectionInteractorFactory : Function2<Scope, ParametersHolder, PanelDetectionInteractor> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): PanelDetectionInteractor = PanelDetectionInteractor()
}
