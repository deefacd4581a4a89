package ralnolia;

/**
 * Holds the id of the app_name string resource.
 */
public final class R {
    public static final class string {
        public static final int app_name = 0x7f0f002c;
    }
}
