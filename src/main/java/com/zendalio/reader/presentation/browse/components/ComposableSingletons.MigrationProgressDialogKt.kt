package com.zendalio.reader.presentation.browse.components

class `ComposableSingletons$MigrationProgressDialogKt`
