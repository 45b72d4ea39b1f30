/*
 * Lists the app's themes; DEFAULT is the only one.
 */
package com.zendalio.reader.domain.ui.model

enum class AppTheme {
    DEFAULT,
}
