/*
 * A listed file paired with whether it is currently selected.
 */
package ua.calralia.book_story.domain.browse.file

data class SelectableFile(val cachedFile: CachedFile, val selected: Boolean)
