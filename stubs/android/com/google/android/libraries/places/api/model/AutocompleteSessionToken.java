// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Google
// Places SDK): groups the searches of one session; the stand-in's searches don't need it.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
