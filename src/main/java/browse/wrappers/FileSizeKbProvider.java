package browse.wrappers;

import kotlin.jvm.functions.Function0;

// Kinds 0 and 1 give the size in KB (0.0 when not positive); other kinds give
// the value as unsigned text.
public final class FileSizeKbProvider implements Function0 {
    public final int kind;
    public final long sizeBytes;

    public FileSizeKbProvider(long sizeBytes, int kind) {
        this.kind = kind;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // For example, 1536 bytes give 1.5. Zero or negative sizes give 0.0.
                return sizeBytes > 0 ? sizeBytes / 1024.0 : 0.0;
            case 1:
                return sizeBytes > 0 ? sizeBytes / 1024.0 : 0.0;
            default:
                // Negative values print as large unsigned numbers, so -1 becomes
                // 18446744073709551615.
                return Long.toUnsignedString(sizeBytes);
        }
    }
}
