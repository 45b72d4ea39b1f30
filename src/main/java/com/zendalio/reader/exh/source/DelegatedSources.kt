package com.zendalio.reader.exh.source

/** Sources whose manga carry metadata of their own; none is installed here. */
val metadataDelegatedSourceIds: List<Long> = emptyList()
