/*
 * Builds an AiClustering for Koin from five dependencies looked up in the given scope: two
 * repositories and three other interactors. Each lookup uses scope.get, which throws when the
 * scope has no definition for the requested type, so every one of the five must be registered by
 * the time this runs.
 */
package com.zendalio.reader.domain

import com.zendalio.reader.domain.ai.interactor.AiClustering
import com.zendalio.reader.domain.ai.interactor.GetMangaEmbeddings
import com.zendalio.reader.domain.category.interactor.CreateCategoryWithName
import com.zendalio.reader.domain.category.interactor.SetMangaCategories
import com.zendalio.reader.domain.category.repository.CategoryRepository
import com.zendalio.reader.domain.manga.repository.MangaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AiClusteringFactory : Function2<Scope, ParametersHolder, AiClustering> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): AiClustering = AiClustering(
        mangaRepository = scope.get<MangaRepository>(),
        categoryRepository = scope.get<CategoryRepository>(),
        createCategoryWithName = scope.get<CreateCategoryWithName>(),
        setMangaCategories = scope.get<SetMangaCategories>(),
        getMangaEmbeddings = scope.get<GetMangaEmbeddings>(),
    )
}
