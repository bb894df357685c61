/*
 * When invoked as a Kotlin Function0, returns one of two values fixed by the constructor's
 * variant. For 0 it returns the libraries built through the Libs builder with the held Context,
 * sorted by LicensesScreenComparator. For any other value it returns the Context's cache
 * directory, created on disk if absent.
 */
package app.ui.licenses_cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.util.AndroidExtensionsKt;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.ui.licenses.LicensesScreen;
import ua.calralia.book_story.ui.licenses.LicensesScreenComparator;

// Supplies either the sorted library list or the app's cache directory, depending on variant.
public final class LicensesOrCacheDirSupplier implements Function0 {
    /**
     * Only 0 selects the library list; 1 and every other value take identical cache-directory
     * branches.
     */
    public final int variant;
    public final Context context;

    public LicensesOrCacheDirSupplier(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.variant) {
            case 0:
                LicensesScreen licensesScreen = LicensesScreen.INSTANCE;
                Libs.Builder builder = new Libs.Builder();
                AndroidExtensionsKt.withContext(builder, context);
                Libs libs = builder.build();
                LicensesScreenComparator comparator = new LicensesScreenComparator<>();
                // sortedWith returns a new sorted list and leaves the list held by libs in its
                // original order.
                return CollectionsKt.sortedWith(libs.getLibraries(), comparator);
            case 1:
                File cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    // The boolean from mkdirs is not checked, so the directory is returned even if
                    // it could not be created; only a null cache directory throws
                    // IllegalStateException.
                    cacheDir.mkdirs();
                    return cacheDir;
                }
                throw new IllegalStateException("cacheDir == null");
            default:
                File cacheDir2 = context.getCacheDir();
                if (cacheDir2 != null) {
                    cacheDir2.mkdirs();
                    return cacheDir2;
                }
                throw new IllegalStateException("cacheDir == null");
        }
    }
}
