package com.zendalio.reader.presentation.core.i18n

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import dev.icerock.moko.resources.PluralsResource

/** A plural resource for [quantity], formatted with [args]. */
@Composable
fun pluralStringResource(resource: PluralsResource, quantity: Int, vararg args: Any): String =
    LocalContext.current.resources.getQuantityString(resource.resourceId, quantity, *args)
