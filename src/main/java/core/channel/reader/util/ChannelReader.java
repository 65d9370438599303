/*
 * Finds the channel by scanning the installed APK's zip entries for the first name under a fixed
 * META-INF prefix, and returns the rest of that name.
 */
package core.channel.reader.util;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道号：打包时写进 APK 的渠道，即 APK 里的空文件 META-INF/channel_渠道名。
 */
public class ChannelReader {
    private static final String PREFIX = "META-INF/channel_";

    /** 已安装 APK 里的渠道名；APK 里没有写渠道（或读不到 APK）时为 null */
    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(PREFIX)) {
                    // An entry named channel_abc under META-INF gives abc; try-with-resources
                    // closes the zip on every return path.
                    return name.substring(PREFIX.length());
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
