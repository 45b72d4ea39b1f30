/*
 * Builds a TrackRepositoryImpl for Koin from the scope's DatabaseHandler, constructing a new
 * repository object every time invoke is called.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.track.TrackRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TrackRepositoryImplProvider : Function2<Scope, ParametersHolder, TrackRepositoryImpl> {
  override fun invoke(scope: Scope, holder: ParametersHolder) = TrackRepositoryImpl(scope.get<DatabaseHandler>())
}
