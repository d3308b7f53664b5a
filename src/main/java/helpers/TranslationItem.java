/*
 * Public string fields that mirror one row's columns, id included.
 */
package helpers;

/** One row of the translator table. */
public class TranslationItem {
    public String id;
    public String firstText;
    public String secondText;
    public String firstLanguage;
    public String secondLanguage;
    public String favourite;
}
