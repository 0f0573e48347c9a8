// Stand-in for an appcompat action mode callback (library internal).
package com.google.android.gms.internal.ads;

public interface bk extends l.a_2 {
}
