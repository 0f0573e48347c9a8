// Stand-in for a measurement value (library internal).
package com.google.android.gms.internal.measurement;

public interface o_2 {
}
