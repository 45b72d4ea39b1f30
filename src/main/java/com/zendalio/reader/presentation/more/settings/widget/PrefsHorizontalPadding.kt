/*
 * Declares a horizontal padding of 16 dp for preference widgets.
 */
package com.zendalio.reader.presentation.more.settings.widget

import androidx.compose.ui.unit.dp

val PrefsHorizontalPadding = 16.dp
