/*
 * A static list shared by the screens, living as long as the process does.
 */
package data;

import helpers.TranslationItem;

import java.util.ArrayList;

/** The rows that the history or favourites list shows now. */
public class AppData {
    public static ArrayList<TranslationItem> historyItems = new ArrayList<>();
}
