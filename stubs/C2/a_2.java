// Stand-in for the app set ID client (library internal).
package C2;

public interface a_2 {
    b3.o_2 b();
}
