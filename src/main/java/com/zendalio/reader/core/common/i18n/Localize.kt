package com.zendalio.reader.core.common.i18n

import android.content.Context
import dev.icerock.moko.resources.StringResource

fun Context.stringResource(resource: StringResource, vararg args: Any): String = getString(resource.resourceId, *args)

/** The same, in the static form that compiled callers use. */
fun stringResource(context: Context, resource: StringResource): String = context.stringResource(resource)
