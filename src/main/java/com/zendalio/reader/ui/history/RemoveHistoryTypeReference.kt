/*
 * Declares an Injekt type token whose generic superclass carries RemoveHistory at runtime.
 */
package com.zendalio.reader.ui.history

import com.zendalio.reader.domain.history.interactor.RemoveHistory
import uy.kohesive.injekt.api.FullTypeReference

class RemoveHistoryTypeReference : FullTypeReference<RemoveHistory>()
