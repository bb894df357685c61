/*
 * Small Char helpers built on java.lang.Character, covering decimal digits, whitespace and radix
 * checks.
 */
package kotlin.text

import kotlin.ranges.IntRange

// Returns the decimal digit value of this char
public fun Char.digitToInt(): Int {
    val digit = Character.digit(this.code, 10)
    if (digit < 0) throw IllegalArgumentException("Char $this is not a decimal digit")
    return digit
}

/**
 * isSpaceChar also admits Unicode space separators such as the no-break space, which isWhitespace
 * alone rejects.
 */
public fun Char.isWhitespace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

public fun checkRadix(radix: Int) {
    require(radix >= Character.MIN_RADIX && radix <= Character.MAX_RADIX) {
        "radix $radix was not in valid range ${IntRange(Character.MIN_RADIX, Character.MAX_RADIX)}"
    }
}
