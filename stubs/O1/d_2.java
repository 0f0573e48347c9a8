// Stand-in for the chart value-selected listener (library internal).
package O1;

public interface d_2 {
}
