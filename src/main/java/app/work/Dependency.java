package app.work;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final String prerequisiteId;

    public final String workSpecId;

    public Dependency(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "prerequisiteId");
        this.workSpecId = str;
        this.prerequisiteId = str2;
    }
}
