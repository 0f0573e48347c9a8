// Stands in for an appcompat widget callback interface that asks for no methods here.
package n;

public interface p_2 {
}
