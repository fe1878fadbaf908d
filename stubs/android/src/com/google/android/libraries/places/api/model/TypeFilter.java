// Stand-in for the Places SDK's TypeFilter (com.google.android.libraries.places:places), because the
// served Places 6.x no longer has it. The kind of place an autocomplete search looks for.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
