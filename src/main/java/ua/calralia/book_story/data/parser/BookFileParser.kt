package ua.calralia.book_story.data.parser

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import ua.calralia.book_story.domain.reader.ReaderText

/** Reads book files: HTML (through jsoup) and plain text. */
object BookFileParser {

    data class Info(val title: String, val author: String?, val description: String?)

    private val File.isHtml get() = extension.lowercase() in setOf("html", "htm", "xhtml")

    /** Title (HTML `<title>`, else from the file name), author and description (HTML `<meta>`). */
    fun readInfo(file: File): Info {
        val name = file.nameWithoutExtension.replace('_', ' ').replaceFirstChar { it.uppercase() }
        if (!file.isHtml) return Info(name, null, null)
        val doc = Jsoup.parse(file)
        fun meta(key: String) = doc.selectFirst("meta[name=$key]")?.attr("content")?.ifBlank { null }
        return Info(doc.title().ifBlank { name }, meta("author"), meta("description"))
    }

    fun readText(file: File): List<ReaderText> =
        if (file.isHtml) parseHtml(Jsoup.parse(file), file.parentFile) else parseText(file.readText())

    /** Paragraphs are separated by blank lines; the lines of one paragraph are joined. */
    fun parseText(text: String): List<ReaderText> = text.split(Regex("\\n\\s*\\n"))
        .map { paragraph -> paragraph.lines().joinToString(" ") { it.trim() }.trim() }
        .filter { it.isNotEmpty() }
        .map { ReaderText.Text(AnnotatedString(it)) }

    /**
     * Headings become chapters (nested when deeper than the document's top heading level),
     * paragraphs text, `<img>` images (data: URIs or files beside the book) and `<hr>` separators.
     */
    fun parseHtml(doc: Document, dir: File?): List<ReaderText> {
        val elements = doc.body().select("h1, h2, h3, h4, h5, h6, p, img, hr")
        val topLevel = elements.mapNotNull { it.headingLevel }.minOrNull()
        return elements.mapNotNull { element ->
            when (element.tagName()) {
                "p" -> element.text().ifBlank { null }?.let { ReaderText.Text(AnnotatedString(it)) }
                "img" -> image(element.attr("src"), dir)?.let { ReaderText.Image(it) }
                "hr" -> ReaderText.Separator
                else -> ReaderText.Chapter(element.text(), nested = element.headingLevel!! > topLevel!!)
            }
        }
    }

    private val org.jsoup.nodes.Element.headingLevel get() = tagName().removePrefix("h").toIntOrNull()

    private fun image(src: String, dir: File?): ImageBitmap? {
        val bitmap = if (src.startsWith("data:")) {
            val bytes = Base64.decode(src.substringAfter(","), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else {
            BitmapFactory.decodeFile(File(dir, src).path)
        }
        return bitmap?.asImageBitmap()
    }
}
