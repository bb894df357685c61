package app.selectors

import ua.calralia.book_story.domain.browse.display.BrowseSortOrder
import ua.calralia.book_story.domain.browse.file.SelectableFile

/** The sort key of a file for [order]. */
class SelectorLambda(val order: BrowseSortOrder, val kind: Int) : (SelectableFile) -> Comparable<*>? {
    // Placeholder until CompositeLambda compiles: then `CompositeLambda(order, kind)(file) as Comparable<*>?`.
    override fun invoke(file: SelectableFile): Comparable<*>? = file.cachedFile.name
}
