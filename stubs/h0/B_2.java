// Stands in for androidx FragmentManager.LaunchedFragmentInfo: v = the requesting fragment's id.
package h0;

public class B_2 {
    public String v;
}
