/*
 * Declares an empty singleton object with no fields or members.
 */
package com.zendalio.reader.presentation.manga.components

object ComposableSingletonsMangaInfoButtons
