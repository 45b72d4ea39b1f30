/*
 * Builds a ReleaseServiceImpl for Koin from the scope's NetworkHelper and kotlinx Json instance,
 * and both must be resolvable in that scope when invoke runs.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.data.release.ReleaseServiceImpl
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReleaseServiceImplProvider : Function2<Scope, ParametersHolder, ReleaseServiceImpl> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = ReleaseServiceImpl(scope.get<NetworkHelper>(), scope.get<Json>())
}
