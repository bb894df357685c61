/*
 * Stand-alone helpers with no shared state: string builders that append values in a fixed order,
 * view factories that assign an id, ASN.1 identifier and PDF name constructors, small arithmetic,
 * and a Compose remember helper. The file-level suppressions allow the use of Compose internals
 * such as CompositionScopedCoroutineScopeCanceller and updateRememberedValue. Several append
 * helpers write into a StringBuilder owned by the caller, so that builder keeps the added text
 * after the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import com.tom_roush.pdfbox.cos.COSName
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlinx.coroutines.CoroutineScope
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.json.JSONObject

object CommonHelpers {

    fun String.append(marker: SimpleTypeMarker?, suffix: String?): StringBuilder =
        StringBuilder(this).append(marker).append(suffix)

    /**
     * seed must be a valid dotted identifier, or the constructor throws. intern returns the shared
     * instance, so equal seeds give the same object.
     */
    fun createOid(seed: String) = ASN1ObjectIdentifier(seed).intern()

    fun Int.addAndWith(other: Int, action: (Int) -> Any?) {
        action(this + other)
    }

    fun addOidComponents(
        o: ASN1ObjectIdentifier,
        s1: String, s2: String, s3: String, s4: String
    ) {
        // Each component must be a valid branch string, or branch throws. o itself is not changed.
        o.branch(s1)
        o.branch(s2)
        o.branch(s3)
        o.branch(s4)
    }

    /**
     * Example: transform(5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
     */
    fun transform(value: Float, base: Float, scale: Float, offset: Float): Float =
        (value - base) * scale + offset

    /**
     * Int overflow wraps silently.
     */
    fun sum4(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

    /**
     * default is parsed on every call, even when key is present, so a non-numeric default throws
     * NumberFormatException. optInt returns the parsed default when the key is missing or its
     * value is not a number.
     */
    fun getOrDefaultInt(default: String, key: String?, json: JSONObject): Int =
        json.optInt(key, default.toInt())

    fun Context.createImageView(id: Int) = ImageView(this).apply { this.id = id }

    fun Context.createLinearLayout(id: Int) = LinearLayout(this).apply { this.id = id }

    fun Context.createRelativeLayout(id: Int) = RelativeLayout(this).apply { this.id = id }

    fun Context.createTextView(id: Int) = TextView(this).apply { this.id = id }

    fun rememberCoroutineScopeCanceller(
        scope: CoroutineScope,
        composer: Composer
    ): CompositionScopedCoroutineScopeCanceller {
        // Must be called at a remember position during composition, because the canceller is
        // written into the composer's current slot.
        val rememberedValue = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(rememberedValue)
        return rememberedValue
    }

    fun String.toCosNameSafe(name: String): COSName {
        // Only the COSName for name is returned; the receiver is passed to getPDFName but its
        // result is not kept.
        COSName.getPDFName(this)
        return COSName.getPDFName(name)
    }

    fun String.toCosNameSafeTriple(first: String, second: String): COSName {
        COSName.getPDFName(this)
        COSName.getPDFName(first)
        return COSName.getPDFName(second)
    }

    /**
     * position counts from the end. With 4 elements, position 1 gives index 3, the last one, while
     * position 0 or a position above 4 throws IndexOutOfBoundsException.
     */
    fun byNegativeIndex(position: Int, list: List<*>): Any? {
        return list.get(list.size - position)
    }

    // expression names the checked value for callers; it is not read here.
    @Suppress("UNUSED_PARAMETER")
    fun appendChar(
        c: Char,
        expression: String,
        currentStringBuilder: StringBuilder
    ): String {
        // Returns the builder's full text, including anything it held before this call.
        currentStringBuilder.append(c)
        return currentStringBuilder.toString()
    }

    fun appendInt(x: Int, prefix: String): String {
        return StringBuilder(prefix).append(x).toString()
    }

    /**
     * A null suffix is appended as the text "null".
     */
    fun appendValue(num: Int, suffix: String?, sb: StringBuilder): String {
        sb.append(num)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendLongAndString(value: Long, str: String?, sb: StringBuilder): String {
        sb.append(value)
        sb.append(str)
        return sb.toString()
    }

    fun appendUri(prefix: String, uri: Uri?): String {
        return StringBuilder(prefix).append(uri).toString()
    }

    fun concatStrings(first: String, second: String?, third: String?): String {
        return StringBuilder(first).append(second).append(third).toString()
    }

    fun appendBooleanAndString(str: String?, sb: StringBuilder, status: Boolean): String {
        sb.append(status)
        sb.append(str)
        return sb.toString()
    }

    fun appendTwoArgs(arg1: String?, sb: StringBuilder, arg2: String?): String {
        sb.append(arg1)
        sb.append(arg2)
        return sb.toString()
    }

    fun appendIntAndChar(sb: StringBuilder, num: Int, ch: Char): String {
        sb.append(num)
        sb.append(ch)
        return sb.toString()
    }

    /**
     * Appends the string form of the KClass that the factory returns for k.
     */
    fun appendKAndString(factory: ReflectionFactory, k: Class<*>, sb: StringBuilder): String {
        sb.append(factory.getOrCreateKotlinClass(k))
        return sb.toString()
    }

    fun buildAppendString(num: Int, prefix: String, suffix: String?): StringBuilder {
        return StringBuilder(prefix).append(num).append(suffix)
    }

    // The name arguments label the checked values for callers; they are not read here.
    @Suppress("UNUSED_PARAMETER")
    fun validateAppendAndFormat(
        configPath: CharSequence,
        configPathName: String,
        other: CharSequence,
        otherName: String,
        sb: CharSequence?
    ): StringBuilder {
        // Only sb is copied into a new builder; a null sb gives "null".
        return StringBuilder().append(sb)
    }

    // The name arguments label the checked values for callers; they are not read here.
    @Suppress("UNUSED_PARAMETER")
    fun checkTypeAndNamePresence(
        sequence: CharSequence,
        sequenceName: String,
        predicate: Function1<*, *>,
        predicateName: String,
        param5: CharSequence?
    ): StringBuilder {
        // Only param5 is copied into a new builder; a null param5 gives "null".
        return StringBuilder().append(param5)
    }

    fun appendC1AndC2(type: String?, name: String?): StringBuilder {
        return StringBuilder().append(type).append(name)
    }

    fun appendCharSequenceWrapper(
        index: String, ch1: String?, ch2: String?
    ): StringBuilder {
        // Example: ("1", null, "b") gives "1nullb".
        return StringBuilder(index).append(ch1).append(ch2)
    }

}
