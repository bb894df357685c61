/*
 * Converts between Room entities and domain models in both directions. The domain side uses -1 for
 * a missing id, UIText for the author, Uri for covers and Color for colours, while entities hold
 * plain strings and longs.
 */
package ua.calralia.book_story.data.mapper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.net.toUri
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.data.local.dto.CategoryEntity
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.category.Category
import ua.calralia.book_story.domain.reader.ColorPreset
import ua.calralia.book_story.domain.ui.UIText

/**
 * A null author becomes the unknown-author resource; the stored image string is parsed back into a
 * Uri.
 */
fun BookEntity.toBook() = Book(
    id = id,
    title = title,
    author = author?.let { UIText.StringValue(it) } ?: UIText.StringResource(R.string.unknown_author),
    description = description,
    filePath = filePath,
    coverImage = image?.toUri(),
    scrollIndex = scrollIndex,
    scrollOffset = scrollOffset,
    progress = progress,
    lastOpened = lastOpened,
    categoryId = categoryId,
)

/** An author given as a resource (unknown author) is stored as null. */
fun Book.toBookEntity() = BookEntity(
    id = if (id == -1) 0 else id,
    title = title,
    author = (author as? UIText.StringValue)?.value,
    description = description,
    filePath = filePath,
    image = coverImage?.toString(),
    scrollIndex = scrollIndex,
    scrollOffset = scrollOffset,
    progress = progress,
    lastOpened = lastOpened,
    categoryId = categoryId,
)

fun CategoryEntity.toCategory() = Category(id, name)

fun Category.toCategoryEntity() = CategoryEntity(id, name)

/**
 * A null id becomes -1; the stored long is passed to Color as ARGB, so 0xFF000000 gives opaque
 * black.
 */
fun ColorPresetEntity.toColorPreset() = ColorPreset(
    id = id ?: -1,
    name = name,
    backgroundColor = Color(backgroundColor),
    fontColor = Color(fontColor),
    isSelected = isSelected,
)

/**
 * id -1 becomes null so the upsert inserts; toArgb gives a signed Int, and masking with 0xFFFFFFFF
 * keeps it positive, e.g. opaque white -1 becomes 4294967295.
 */
fun ColorPreset.toColorPresetEntity(order: Int) = ColorPresetEntity(
    id = if (id == -1) null else id,
    name = name,
    backgroundColor = backgroundColor.toArgb().toLong() and 0xFFFFFFFFL,
    fontColor = fontColor.toArgb().toLong() and 0xFFFFFFFFL,
    isSelected = isSelected,
    order = order,
)
