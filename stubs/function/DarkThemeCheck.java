// Stands in for kotlin.jvm.functions.Function1 as androidx.activity's detectDarkMode (Resources -> Boolean).
package function;

public interface DarkThemeCheck {
    Object check(Object resources);
}
