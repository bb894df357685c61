/*
 * Builds size text from a megabyte and a kilobyte value, choosing the unit by sizeMb alone. A
 * value of 1.0 or more prints megabytes, a value above 0.0 prints sizeKb as kilobytes, and zero or
 * a negative value gives the fixed text "0 KB".
 */
package browse.wrappers;

import kotlin.jvm.functions.Function0;

// Size text: kind 0 without decimals, other kinds with two decimals.
public final class FileSizeTextFormatter implements Function0 {
    public final int kind;
    public final double sizeMb;
    public final double sizeKb;

    public FileSizeTextFormatter(double sizeMb, double sizeKb, int kind) {
        this.kind = kind;
        this.sizeMb = sizeMb;
        this.sizeKb = sizeKb;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // For example, sizeMb 0.5 with sizeKb 512.0 gives "512 KB" here and "512.00 KB"
                // below. %.0f rounds, so sizeMb 1.6 prints "2 MB".
                return sizeMb >= 1.0
                        ? String.format("%.0f MB", sizeMb)
                        : sizeMb > 0.0 ? String.format("%.0f KB", sizeKb) : "0 KB";
            default:
                // String.format uses the default locale, so the decimal separator in the
                // two-decimal text can vary by device.
                return sizeMb >= 1.0
                        ? String.format("%.2f MB", sizeMb)
                        : sizeMb > 0.0 ? String.format("%.2f KB", sizeKb) : "0 KB";
        }
    }
}
