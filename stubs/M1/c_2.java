// Stand-in for the chart line data provider (library internal).
package M1;

public interface c_2 {
}
