// Stand-in for a mediation adapter (library internal).
package s2;

public class a_2 {
}
