package utils;

public final class UrlUtils {
    public static String join(String prefix, String url) {
        return prefix + url;
    }
}
