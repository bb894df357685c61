/*
 * Static helpers for Compose and other callers: a string lookup wrapped in a replace group, a
 * height spacer, two string builders and a blocking channel send.
 */
package ui.about;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compat.ValueClassBridge;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelsKt;

import okio.Path;

public abstract class ComposeUtils {
    /**
     * groupComposer opens and closes the group keyed by i, while composer looks up resource i2
     * with flags i3; start and end must pair on the same composer, so the lookup sits between
     * them.
     */
    public static String stringResourceInGroup(Composer groupComposer, int i, int i2, Composer composer, int i3) {
        groupComposer.startReplaceGroup(i);
        String string = StringResources_androidKt.stringResource(i2, composer, i3);
        groupComposer.endReplaceGroup();
        return string;
    }

    public static void spacer(float f, Modifier.Companion companion, Composer composer, int i) {
        SpacerKt.Spacer(ValueClassBridge.heightDp(companion, f), composer, i);
    }

    /**
     * Puts the runtime class name first: an Integer with "x" gives "java.lang.Integerx".
     */
    public static String concatClassName(String str, Number number) {
        return number.getClass().getName().concat(str);
    }

    public static String appendPath(Path path, String str) {
        return new StringBuilder(str).append(path).toString();
    }

    /**
     * trySendBlocking may block the calling thread until the boxed value is accepted; its
     * ChannelResult is not examined here.
     */
    public static void sendLong(long j, BufferedChannel bufferedChannel) {
        ChannelsKt.trySendBlocking(bufferedChannel, Long.valueOf(j));
    }
}
