package com.zendalio.reader.ui.manga

/**
 * Chapter number comparator, used for sorting list of chapters by number.
 */
internal class ChapterNumberComparator : Comparator<ChapterList.Item> {

    override fun compare(o1: ChapterList.Item, o2: ChapterList.Item): Int {
        // Ascending by chapter number; equal numbers compare as 0.
        return compareValues(o1.chapter.chapterNumber, o2.chapter.chapterNumber)
    }
}
