/*
 * Creates a TextRecognitionInteractor with no constructor arguments, so resolving it needs no
 * other definitions in the scope.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.source.interactor.TextRecognitionInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TextRecognitionInteractorFactory : Function2<Scope, ParametersHolder, TextRecognitionInteractor> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): TextRecognitionInteractor = TextRecognitionInteractor()
}
