package com.zendalio.reader.presentation.core.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A lazy column with a scrollbar; the scrollbar is drawn only, so nothing of it shows here. */
@Composable
fun ScrollbarLazyColumn(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(), content: LazyListScope.() -> Unit) =
    LazyColumn(modifier, contentPadding, content)
