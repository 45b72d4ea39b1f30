/*
 * Captures SetMangaCategories as an Injekt full type reference through its generic superclass.
 */
package com.zendalio.reader.ui.history

import com.zendalio.reader.domain.category.interactor.SetMangaCategories
import uy.kohesive.injekt.api.FullTypeReference

class SetMangaCategoriesTypeReference : FullTypeReference<SetMangaCategories>()
