/*
 * Factory that ignores its string key and returns the ScreenModelStore object.
 */
package com.zendalio.reader.ui.browse.feed

import cafe.adriel.voyager.core.model.ScreenModelStore

internal fun feedTabScreenModelStoreFactory(): (String) -> ScreenModelStore = {
    ScreenModelStore
}
