package ua.calralia.book_story.domain.util

/** Place of an item in a group: decides its corners and separators. */
enum class Position { TOP, CENTER, BOTTOM, SINGLE }
