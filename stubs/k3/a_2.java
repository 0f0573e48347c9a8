// Stands in for a library callback interface that asks for no methods here.
package k3;

public interface a_2 {
}
