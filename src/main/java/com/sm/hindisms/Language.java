/*
 * A language choice, holding only the name that is shown and stored.
 */
package com.sm.hindisms;

public final class Language {
    String name;

    Language(String name) {
        this.name = name;
    }
}
