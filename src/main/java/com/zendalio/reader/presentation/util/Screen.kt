/*
 * Declares the app's Screen base type on top of Voyager's Screen.
 */
package com.zendalio.reader.presentation.util

import cafe.adriel.voyager.core.screen.Screen as VoyagerScreen

abstract class Screen : VoyagerScreen
