// Stand-in for a measurement command name (library internal).
package com.google.android.gms.internal.measurement;

public class F_2 {
}
