// Stands in for the Play services TaskExecutors (R8 name b3.j).
package b3;

public final class j {
    public static final U1.q_2 a = new U1.q_2();
    public static final O3.d_2 b = new O3.d_2();
}
