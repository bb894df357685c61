/*
 * Turns a kilobyte value into megabytes by dividing by 1024; for example, sizeKb 3072.0 gives 3.0.
 * It gives 0.0 when sizeBytes is zero or negative. The test is on sizeBytes, not sizeKb, and both
 * kinds behave the same.
 */
package browse.wrappers;

import kotlin.jvm.functions.Function0;

public final class FileSizeScaledProvider implements Function0 {
    public final int kind;
    public final long sizeBytes;
    public final double sizeKb;

    public FileSizeScaledProvider(long sizeBytes, int kind, double sizeKb) {
        this.kind = kind;
        this.sizeBytes = sizeBytes;
        this.sizeKb = sizeKb;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return sizeBytes > 0 ? sizeKb / 1024.0 : 0.0;
            default:
                return sizeBytes > 0 ? sizeKb / 1024.0 : 0.0;
        }
    }
}
