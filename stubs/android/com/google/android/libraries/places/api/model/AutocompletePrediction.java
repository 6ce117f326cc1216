// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (Google Places
// SDK): one place found by a search; the given style marks the part of the name that matched.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final int matchStart;
    private final int matchLength;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, int matchStart, int matchLength) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.matchStart = matchStart;
        this.matchLength = matchLength;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(primaryText);
        if (matchStyle != null) {
            text.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchStart + matchLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        // The style is ignored, so nothing is marked, unlike the Places SDK, which marks matches
        // in this text too.
        return new SpannableString(secondaryText);
    }
}
