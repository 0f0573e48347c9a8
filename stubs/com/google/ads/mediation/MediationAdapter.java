// Stand-in for a mediation adapter (library internal).
package com.google.ads.mediation;

public class MediationAdapter {
}
