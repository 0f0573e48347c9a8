// Stands in for the element-mapping lambda of a kotlin.sequences map call (renamed copy).
package mappers;

import functions.UnaryFunction;

public interface ElementMapper extends UnaryFunction {
}
