/*
 * Uses the platform two-line row layout. The text1 id is passed so ArrayAdapter can find a
 * TextView, and both lines are then overwritten.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** One row per translation: the first text over the second. */
public class TranslationListAdapter extends ArrayAdapter<TranslationItem> {

    public TranslationListAdapter(Activity activity, Context context, ArrayList<TranslationItem> items, int index) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super builds or recycles the row and fills text1 with the item's toString; the next
        // lines replace that with the two texts.
        View row = super.getView(position, convertView, parent);
        TranslationItem item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.firstText);
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.secondText);
        return row;
    }
}
