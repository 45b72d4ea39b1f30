/*
 * Declares the app's Tab type as an extension of Voyager's Tab.
 */
package com.zendalio.reader.presentation.util

import cafe.adriel.voyager.navigator.tab.Tab as VoyagerTab

interface Tab : VoyagerTab
