// Stand-in for com.jkb.vcedittext.VerificationCodeEditText (the vcedittext library, served by no
// registry): the field the verification code is typed into. A plain EditText; the layout gives it
// its number input and its length of 4 figures.
package com.jkb.vcedittext;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeEditText extends AppCompatEditText {

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
