package com.zendalio.reader.presentation.browse.components

/**
 * Declares no members or lambdas; only the class name itself is defined.
 */
class `ComposableSingletons$MigrationExitDialogKt`
