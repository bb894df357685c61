package ua.calralia.book_story.domain.navigator

/** How the current screen was reached: [Default] by a push, [Pop] by going back. */
enum class StackEvent { Default, Pop }
