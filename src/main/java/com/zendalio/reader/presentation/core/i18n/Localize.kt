/*
 * Looks up localized strings from the current Compose context through the common stringResource
 * extension, which is imported under another name so it does not clash with these. The overloads
 * taking a composer, both top-level and in LocalizeKt, forward to the composable versions; JvmName
 * places the top-level ones in a class named LocalizeSource.
 */
@file:JvmName("LocalizeSource")

package com.zendalio.reader.presentation.core.i18n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext
import com.zendalio.reader.core.common.i18n.stringResource as contextStringResource
import dev.icerock.moko.resources.PluralsResource
import dev.icerock.moko.resources.StringResource

@Composable
fun stringResource(resource: StringResource): String = LocalContext.current.contextStringResource(resource)

@Composable
fun stringResource(resource: StringResource, vararg args: Any): String = LocalContext.current.contextStringResource(resource, *args)

/** The compiled forms of [stringResource]. */
fun stringResource(resource: StringResource, composer: ComposerImpl): String = stringResource(resource)

fun stringResource(resource: StringResource, args: Array<Any>, composer: ComposerImpl): String = stringResource(resource, *args)

/** The compiled forms that merged bodies call. */
object LocalizeKt {
    fun stringResource(resource: StringResource, composer: ComposerImpl): String = stringResource(resource)

    // requireNoNulls throws IllegalArgumentException if any format argument is null.
    fun stringResource(resource: StringResource, args: Array<Any?>, composer: ComposerImpl): String =
        stringResource(resource, *args.requireNoNulls())

    // The same null rule applies; the quantity picks the plural form before args fill it in.
    fun pluralStringResource(resource: PluralsResource, quantity: Int, args: Array<Any?>, composer: ComposerImpl): String =
        pluralStringResource(resource, quantity, *args.requireNoNulls())
}
