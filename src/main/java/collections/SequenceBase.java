/*
 * Abstract class that adds no members to display.EdgeToEdgeStrategy; SequenceUtils extends it.
 */
package collections;

public abstract class SequenceBase extends display.EdgeToEdgeStrategy {
}
