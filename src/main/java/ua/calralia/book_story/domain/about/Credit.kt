/*
 * A credited work or person, with an optional link and its contributions.
 */
package ua.calralia.book_story.domain.about

import ua.calralia.book_story.domain.ui.UIText

data class Credit(
    val name: String,
    val by: String?,
    val link: String?,
    val contributions: List<UIText>,
)
