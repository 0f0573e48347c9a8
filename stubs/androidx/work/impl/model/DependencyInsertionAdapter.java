// Stand-in for the WorkManager dependency insertion adapter (library internal).
package androidx.work.impl.model;

public class DependencyInsertionAdapter {

    public DependencyInsertionAdapter(Object database, int kind) {
    }
}
