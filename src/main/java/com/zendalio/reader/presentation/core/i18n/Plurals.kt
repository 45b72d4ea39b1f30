package com.zendalio.reader.presentation.core.i18n

import androidx.compose.runtime.Composable
import androidx.paging.PagingConfig
import androidx.compose.ui.platform.LocalContext

/** A plural resource (its id is the config's page size) for [quantity], formatted with [args]. */
@Composable
fun pluralStringResource(resource: PagingConfig, quantity: Int, vararg args: Any): String =
    LocalContext.current.resources.getQuantityString(resource.pageSize, quantity, *args)
