// Stand-in for the crash reporting app settings (library internal).
package g4;

public class a_2 {
}
