// Stand-in for a Room migration (library internal).
package androidx.room.migration;

public class Migration {
    public int a, b;
}
