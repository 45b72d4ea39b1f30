/*
 * Fixes GetManga as an Injekt type token that survives generic erasure at runtime.
 */
package com.zendalio.reader.ui.history

import com.zendalio.reader.domain.manga.interactor.GetManga
import uy.kohesive.injekt.api.FullTypeReference

class GetMangaTypeReference : FullTypeReference<GetManga>()
