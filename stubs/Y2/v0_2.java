// Stands in for Crashlytics' startup settings callback (library internal): b is its controller.
package Y2;

public class v0_2 {
    public Object b;
}
