// Stands in for a class R8 merged into the base of collections.SequenceBase; it has no members.
package display;

public abstract class EdgeToEdgeStrategy {
}
