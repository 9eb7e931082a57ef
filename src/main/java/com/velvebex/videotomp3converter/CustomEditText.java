/*
 * An AppCompatEditText with only the constructor that layout inflation uses, so it can be declared
 * in XML.
 */
package com.velvebex.videotomp3converter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The name field of the file-name dialogs.
 */
public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
