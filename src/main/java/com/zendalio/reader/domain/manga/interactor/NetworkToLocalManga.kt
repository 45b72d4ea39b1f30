package com.zendalio.reader.domain.manga.interactor

import com.zendalio.reader.domain.manga.repository.MangaRepository

/** Stores manga found online through its repository (callers use the repository's insertNetworkManga). */
class NetworkToLocalManga(val mangaRepository: MangaRepository)
