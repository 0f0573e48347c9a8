// Stands in for the Play services Tasks SuccessContinuation (R8 name b3.h_2).
package b3;

public interface h_2 {
    o_2 o(Object result);
}
