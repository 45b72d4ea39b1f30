/*
 * Gives callers the MangaRepository directly; the class has no methods of its own.
 */
package com.zendalio.reader.domain.manga.interactor

import com.zendalio.reader.domain.manga.repository.MangaRepository

class GetAllManga(val mangaRepository: MangaRepository)
