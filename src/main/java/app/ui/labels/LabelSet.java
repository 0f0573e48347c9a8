/*
 * Plain mutable holder for three strings: title, description and footer.
 */
package app.ui.labels;

public final class LabelSet {
    public String title;
    public String description;
    public String footer;
}
