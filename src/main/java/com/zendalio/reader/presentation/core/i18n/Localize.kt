package com.zendalio.reader.presentation.core.i18n

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zendalio.reader.core.common.i18n.stringResource as contextStringResource
import dev.icerock.moko.resources.StringResource

@Composable
fun stringResource(resource: StringResource): String = LocalContext.current.contextStringResource(resource)

@Composable
fun stringResource(resource: StringResource, vararg args: Any): String = LocalContext.current.contextStringResource(resource, *args)
