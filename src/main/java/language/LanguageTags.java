/*
 * Replaces every underscore with a hyphen and leaves the rest of the code unchanged.
 */
package language;

/** Stored language codes such as pa_IN, as BCP 47 tags (pa-IN); a tag such as en passes through. */
public class LanguageTags {
    public static String toLanguageTag(String code) {
        return code.replace('_', '-');
    }
}
