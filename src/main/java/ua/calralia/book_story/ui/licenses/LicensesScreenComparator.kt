package ua.calralia.book_story.ui.licenses

import com.mikepenz.aboutlibraries.entity.Library

/** Orders libraries by name, ignoring case (LicensesOrCacheDirSupplier kind 0). */
class LicensesScreenComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as Library).name.lowercase(), (b as Library).name.lowercase())
}
