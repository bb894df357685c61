/*
 * Returns text about the wrapped file's cached entry, chosen by kind: its last-modified date, that
 * date with hours and minutes, or its name. Month names follow the device's default locale.
 */
package browse.wrappers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.domain.browse.file.SelectableFile;

// Kind 0 gives the file's date, kind 2 its time and date, the other kinds its name.
public final class SelectableFileDateProvider implements Function0 {
    public final int kind;
    public final SelectableFile file;

    public SelectableFileDateProvider(SelectableFile file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // A new SimpleDateFormat is created on every call. The Date constructor reads
                // lastModified as milliseconds since the epoch.
                return new SimpleDateFormat(
                        "dd MMM yyyy", Locale.getDefault()).format(new Date(file.getCachedFile().getLastModified()));
            case 1:
                return file.getCachedFile().getName();
            case 2:
                // HH gives a 24-hour clock, so afternoon times print as 13 to 23.
                return new SimpleDateFormat(
                        "HH:mm dd MMM yyyy", Locale.getDefault()).format(new Date(file.getCachedFile().getLastModified()));
            default:
                // Any kind other than 0 and 2, negatives included, returns the name, the same as
                // kind 1.
                return file.getCachedFile().getName();
        }
    }
}
