/*
 * Orders objects either by a chain of key selectors, consulted in turn until one differs, or by a
 * single two-argument comparison; the variant fixed at construction chooses which.
 */
package app.util.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionChainComparator implements Comparator {
    public final int variant;

    // variant 0: an array of Function1 selectors; otherwise a Function2 comparison
    public final Object selectors;

    public FunctionChainComparator(Object selectors, int variant) {
        this.variant = variant;
        this.selectors = selectors;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int i = 0;
                for (Function1 function1 : (Function1[]) this.selectors) {
                    // compareValues puts a null key before any non-null one. For example, with
                    // selectors for length and then the string itself, comparing "ab" with "b"
                    // stops at length, 2 against 1, and gives a positive result.
                    int result = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (result != 0) {
                        i = result;
                        break;
                    }
                }
                // Zero when every selector ties or the array is empty.
                return i;
            default:
                Function2 function2 = (Function2) this.selectors;
                // The result must be a Number; only its int value is used, and its sign decides
                // the order.
                return ((Number) function2.invoke(obj, obj2)).intValue();
        }
    }
}
