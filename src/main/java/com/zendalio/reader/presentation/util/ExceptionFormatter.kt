package com.zendalio.reader.presentation.util

import android.content.Context
import com.zendalio.reader.core.common.i18n.stringResource
import com.zendalio.reader.i18n.MR

/** The throwable's message, or "Unknown error" when it has none. */
fun Context.getFormattedMessage(e: Throwable): String = e.message ?: stringResource(MR.strings.unknown_error)
