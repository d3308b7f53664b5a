/*
 * Handles the translation screen's buttons. Each listener's action is fixed by its index, and it
 * reads both texts from the activity's views at every click. Copies go to the system clipboard.
 * The favourite toggle updates the translator table through DatabaseHelper and keeps favoriteExtra
 * in step. Sharing goes through a chooser. Speaking builds a TextToSpeech, keeps it on the
 * activity, and speaks once its init callback reports success.
 */
package callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import helpers.DatabaseHelper;

import java.util.Locale;

import language.LanguageTags;

import welrario.english.punjabi.R;
import welrario.english.punjabi.TranslateActivity;

/**
 * The translation screen's buttons: 0 copies the source text, 1 toggles the favourite, 2 copies the
 * translation, 3 shares it, 4 speaks it in the target language, 5 speaks the source text.
 */
public class TranslateClickListener implements View.OnClickListener {
    private final TranslateActivity activity;
    private final int index;

    public TranslateClickListener(TranslateActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Both texts are read at click time, so each action uses what the views hold now, not what
        // they held when the listener was built.
        CharSequence source = activity.inputView.getText();
        CharSequence translation = activity.outputView.getText();
        switch (index) {
            case 0:
                copy(source);
                break;
            case 1:
                toggleFavorite(source.toString(), translation.toString());
                break;
            case 2:
                copy(translation);
                break;
            case 3:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, translation.toString());
                // A null title leaves the chooser's heading to the system.
                activity.startActivity(Intent.createChooser(send, null));
                break;
            case 4:
                // The engine is kept in activity.outputSpeech, and the init lambda reads that
                // field to speak through it once the status arrives.
                activity.outputSpeech = new TextToSpeech(activity,
                        status -> speak(activity.outputSpeech, status, translation, activity.targetLangTag));
                break;
            // Index 5, and any index not matched above, speaks the source text in the source
            // language.
            default:
                activity.inputSpeech = new TextToSpeech(activity,
                        status -> speak(activity.inputSpeech, status, source, activity.sourceLangTag));
        }
    }

    private void copy(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(activity, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    private void toggleFavorite(String source, String translation) {
        // Flips the activity's current state: "1" becomes "0", while "0", null or any other value
        // becomes "1".
        String favourite = "1".equals(activity.favoriteExtra) ? "0" : "1";
        ContentValues values = new ContentValues();
        values.put("fav", favourite);
        // The 4 does not choose a database; every DatabaseHelper opens the same translator.db.
        DatabaseHelper helper = new DatabaseHelper(activity, 4);
        // Matches on both texts exactly, so every row holding this pair takes the new value.
        helper.getWritableDatabase().update("translator", values, "strlang1 = ? and strlang2 = ?",
                new String[]{source, translation});
        helper.close();
        // Stored back so the next click toggles from the new state.
        activity.favoriteExtra = favourite;
        Toast.makeText(activity, favourite.equals("1") ? R.string.added_to_favorites : R.string.removed_from_favorites,
                Toast.LENGTH_SHORT).show();
    }

    private static void speak(TextToSpeech speech, int status, CharSequence text, String languageCode) {
        // Any other init status leaves the engine silent.
        if (status == TextToSpeech.SUCCESS) {
            // A stored code such as pa_IN becomes the tag pa-IN before the Locale is built.
            speech.setLanguage(Locale.forLanguageTag(LanguageTags.toLanguageTag(languageCode)));
            // QUEUE_FLUSH drops whatever this engine was still saying.
            speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translation");
        }
    }
}
