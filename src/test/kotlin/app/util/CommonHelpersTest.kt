/*
 * Unit tests that pin down CommonHelpers behaviour: counting 1-based from the end, parsing the
 * default before the JSON lookup, and one transform case.
 */
package app.util

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CommonHelpersTest {
    @Test fun byNegativeIndexCountsBackFromTheEnd() {
        val list = listOf("a", "b", "c", "d", "e")
        // With five items, 2 gives "d" and 1 gives the last item. 0 and 6 fall outside and throw.
        assertEquals("d", CommonHelpers.byNegativeIndex(2, list))
        assertEquals("e", CommonHelpers.byNegativeIndex(1, list))
        assertThrows(IndexOutOfBoundsException::class.java) { CommonHelpers.byNegativeIndex(0, list) }
        assertThrows(IndexOutOfBoundsException::class.java) { CommonHelpers.byNegativeIndex(6, list) }
    }

    @Test fun getOrDefaultIntParsesTheDefaultFirst() {
        val json = JSONObject().put("size", 12)
        assertEquals(12, CommonHelpers.getOrDefaultInt("3", "size", json))
        assertEquals(3, CommonHelpers.getOrDefaultInt("3", "missing", json))
        // "x" fails even though "size" exists, which shows the default is parsed before the
        // lookup.
        assertThrows(NumberFormatException::class.java) { CommonHelpers.getOrDefaultInt("x", "size", json) }
    }

    @Test fun transformShiftsScalesAndOffsets() {
        // The comparison is exact, with a delta of 0f.
        assertEquals(10f, CommonHelpers.transform(5f, 2f, 3f, 1f), 0f)
    }
}
