package app.work;

public final class Dependency {
    public final String prerequisiteId;

    public final String workSpecId;

    public Dependency(String str, String str2) {
        l5.h_2.e(str2, "prerequisiteId");
        this.workSpecId = str;
        this.prerequisiteId = str2;
    }
}
