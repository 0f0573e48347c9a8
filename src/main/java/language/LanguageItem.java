/*
 * Pairs a language's display name with whether it is the saved choice; both are fixed once made.
 */
package language;

/**
 * One row of the languages list: its name and whether it is the saved language.
 */
public final class LanguageItem {
    public final String name;
    public final boolean selected;

    public LanguageItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
