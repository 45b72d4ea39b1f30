package com.zendalio.reader.exh.metadata.metadata

/** The search metadata kept for a gallery: when its update was last checked (epoch ms). */
class EHentaiSearchMetadata {
    var lastUpdateCheck: Long = 0
}
