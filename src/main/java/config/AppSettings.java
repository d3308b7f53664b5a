package config;

/** Settings that the screens share. */
public class AppSettings {
    /** The translation screen's interstitial cycle, 2 to 8. */
    public static int adCounter = 2;
    /** The size of the translation texts, in sp. */
    public static float textSize = 18f;
}
