/*
 * Build constants; App compares VERSION_CODE with the stored last version.
 */
package com.zendalio.reader

object BuildConfig {
    const val APPLICATION_ID = "com.zendalio.reader"
    const val VERSION_NAME = "1.2.1"
    const val VERSION_CODE = 121
}
