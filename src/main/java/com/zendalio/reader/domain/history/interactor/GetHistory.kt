package com.zendalio.reader.domain.history.interactor

import com.zendalio.reader.domain.history.repository.HistoryRepository

/** The reading history; callers read it through [repository]. */
class GetHistory(val repository: HistoryRepository)
