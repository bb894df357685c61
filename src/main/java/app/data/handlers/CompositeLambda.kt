/*
 * Builds many small function values from one class, with `kind` choosing what `invoke` does with
 * its argument and the captured `data`. Branches include laying out license rows in a lazy list
 * and parsing a library entry from JSON into a `Library`. Others produce a new `MainState`, print
 * self-referencing collections and maps, build a polymorphic serial descriptor, run SQLite
 * callbacks and compute browse sort keys. Each branch casts both `value` and `data` without
 * checks, so callers must pair each kind with the matching types. The secondary constructor fixes
 * kind 6 for wrapping a no-argument function.
 */
package app.data.handlers

import app.lambdas.ValueProvider

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm

import java.io.IOException
import java.util.Locale
import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

import org.json.JSONObject

import ua.calralia.book_story.domain.browse.display.BrowseSortOrder
import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.presentation.license_info.LicenseInfoItem
import ua.calralia.book_story.ui.book_info.BookInfoModel
import ua.calralia.book_story.ui.book_info.BookInfoScreenContentDisposer
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainState

/**
 * One-argument function value shared by several call sites; [kind] selects the behaviour
 * and [data] holds the captured value.
 */
class CompositeLambda(
    val data: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Wrapping a no-argument function as kind 6 makes `invoke` ignore its argument and return that
     * function's result.
     */
    constructor(value: () -> Any?) : this(value as Any?, 6)

    @OptIn(InternalSerializationApi::class)
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = value as LazyListScope
                val items = (data as Library).licenses.toList()
                // Each license becomes one lazy list item; its key comes from `ValueProvider(4)`
                // and its row is drawn by `LicenseInfoItem`.
                scope.items(items, key = ValueProvider(4)) { license ->
                    LicenseInfoItem(license)
                }
                return Unit
            }

            1 -> {
                // Reads one library entry of the AboutLibraries JSON
                val it = value as JSONObject
                // License ids missing from the map in `data` are dropped, and duplicate ids
                // collapse in the hash set. For example, ["MIT","X","MIT"] with only MIT mapped
                // yields one license; a missing array yields none.
                val idxs = it.optJSONArray("licenses")
                val result = idxs?.let { array ->
                    (0 until array.length()).mapNotNull { pos -> (data as Map<String, License>)[array.getString(pos)] }
                } ?: listOf()
                val licenses =
                    result.filterNotNull().toHashSet()

                // A missing array gives no developers. A missing name or organisationUrl becomes
                // an empty string through `optString`.
                val dev0 = it.optJSONArray("developers")
                val developers = dev0?.let { arr ->
                    (0 until arr.length()).map { pos -> val obj = arr.getJSONObject(pos)
                        Developer(obj.optString("name"), obj.optString("organisationUrl")) } } ?: listOf()
                // `getString` throws `JSONException` when an organization object is present but
                // has no name.
                val org0 = it.optJSONObject("organization")
                val organization = org0?.let { obj ->
                    Organization(obj.getString("name"), obj.optString("url")) }
                val scm0 = it.optJSONObject("scm")
                val scm = scm0?.let { obj ->
                    Scm(obj.optString("connection"), obj.optString(
                            "developerConnection"), obj.optString("url")) }
                // Each funding object is converted by `ValueProvider(6)`, and equal entries
                // collapse when turned into a set.
                val funding = it.optJSONArray("funding")?.let { a -> (0 until a.length()).map { i -> ValueProvider<Funding>(6)(a.getJSONObject(i)) } }.orEmpty().toSet()

                // `uniqueId` is required and throws if absent; it also serves as the fallback
                // name.
                val key = it.getString("uniqueId")
                return Library(
                    uniqueId = key,
                    artifactVersion = it.optString("artifactVersion"),
                    name = it.optString("name", key),
                    description = it.optString("description"),
                    website = it.optString("website"),
                    developers = developers.toImmutableList(),
                    organization = organization,
                    scm = scm,
                    licenses = licenses.toImmutableSet(),
                    funding = funding.toImmutableSet(),
                    tag = it.optString("tag")
                )
            }

            2 -> {
                // Only `appLanguage` changes; every other state field is copied unchanged.
                val event = data as MainEvent.OnChangeLanguage
                return (value as MainState).copy(
                    appLanguage = event.language
                )
            }

            // The incoming state is ignored; the captured state in `data` is returned whole as the
            // new state.
            3 -> {
                val state = value as MainState
                return data as MainState
            }

            4 -> {
                // The identity check prints a collection that contains itself as "(this
                // Collection)" instead of recursing endlessly; `null` elements print as "null".
                if (value === data) {
                    return "(this Collection)"
                } else {
                    return value.toString()
                }
            }

            5 -> {
                val entry = value as Map.Entry<*, *>
                val map = data as AbstractMap<*, *>
                // A map holding itself as a value prints that entry as, for example, "k=(this
                // Map)".
                val key = if (entry.key === map) "(this Map)" else entry.key
                val shownValue = if (entry.value === map) "(this Map)" else entry.value
                return "$key=$shownValue"
            }

            6 -> {
                return (data as () -> Any?).invoke()
            }

            7 -> {
                val it = value as Int
                // Returns the group at that index, or `null` when that group took no part in the
                // match.
                return (data as MatchGroupCollection)[it]
            }

            8 -> {
                // The descriptor gets a "type" string element, then a contextual "value" element
                // named after the base class. For base class `Shape`, that name is
                // "kotlinx.serialization.Polymorphic<Shape>".
                val builder = value as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)

                val serializer = data as PolymorphicSerializer<*>
                builder.element(
                    "value", buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + '>',
                        SerialKind.CONTEXTUAL,
                        builder = ValueProvider(27)
                    ))
                // Any annotations already on the builder are replaced with an empty list.
                builder.annotations = emptyList()
                return Unit
            }

            9 -> {
                val list = value as List<Any?>
                return Unit
            }

            10 -> {
                val connection = value as SQLiteConnection
                // The connection is not used; the captured `Callable` runs and its result is
                // returned.
                return (data as Callable<*>).call()
            }

            11 -> {
                val it = value as SupportSQLiteDatabase
                return Unit
            }

            12 -> {
                val it = value as SQLiteStatement
                return Unit
            }

            13 -> {
                val it = value as SupportSQLiteDatabase
                // Sets the database locale to the captured one and returns `null`, not `Unit`.
                it.setLocale(data as Locale); return null
            }

            14 -> {
                val it = value as IOException
                return Unit
            }

            15 -> {
                val it = value as DisposableEffectScope
                // The dispose handler is built from the captured book info model.
                return BookInfoScreenContentDisposer((data as BookInfoModel))
            }

            else -> {
                // Sort key of a file for the selected sort order
                val it = value as SelectableFile
                // Example keys: NAME turns " Book.epub " into "Book.epub", and FILE_FORMAT turns
                // "/a/B.EPUB" into "epub". A path with no dot is used whole, lowercased.
                val sortOrder = data as BrowseSortOrder
                val file = it.cachedFile
                // LAST_MODIFIED, like any order without its own branch, falls back to lastModified.
                // The key type differs by order (String or Long), so only keys from the same order
                // can be compared.
                return when (sortOrder) {
                    BrowseSortOrder.NAME -> file.name.trim()
                    BrowseSortOrder.FILE_FORMAT -> file.path.substringAfterLast(".", file.path).lowercase()
                        .trimEnd()

                    BrowseSortOrder.FILE_SIZE -> file.size
                    else -> file.lastModified
                }
            }
        }
    }
}
