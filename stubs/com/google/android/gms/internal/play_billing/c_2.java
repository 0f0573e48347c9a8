// Stand-in for Play Billing's shaded Guava list iterator
package com.google.android.gms.internal.play_billing;

public class c_2 {
}
