/*
 * Three directions: toward the start, toward the end, or neither.
 */
package ua.calralia.book_story.domain.util

enum class Direction { START, END, NEUTRAL }
