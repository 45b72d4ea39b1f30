/*
 * Subclassing FullTypeReference keeps GetNextChapters readable at runtime despite type erasure.
 */
package com.zendalio.reader.ui.history

import com.zendalio.reader.domain.history.interactor.GetNextChapters
import uy.kohesive.injekt.api.FullTypeReference

class GetNextChaptersTypeReference : FullTypeReference<GetNextChapters>()
