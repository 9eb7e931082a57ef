/*
 * Holds the folder the converted files go to and two helpers for the name fields: one strips
 * characters a file name can't contain, and one hides the error text on the next edit.
 */
package app.audioplayer;

import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.velvebex.videotomp3converter.CustomEditText;

import java.io.File;

/**
 * The output folder and the checks of the file-name fields.
 */
public class FieldValidator {
    /** where the converted files are written */
    public static final String outputFolderPath =
            new File(Environment.getExternalStorageDirectory(), "VideoToAudio").getAbsolutePath();

    /**
     * The title without the characters a file name can't hold.
     */
    public static String toFileName(String title) {
        // Removes backslash, slash, colon, asterisk, question mark, double quote, angle brackets
        // and pipe, so "a:b?" gives "ab"; a title made only of these gives "".
        return title.replaceAll("[\\\\/:*?\"<>|]", "");
    }

    /**
     * Hides the error text again once the user types.
     */
    public static void attachErrorText(CustomEditText field, final TextView errorText) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, typing or setText alike, so a shown error disappears with
                // the next edit.
                errorText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
