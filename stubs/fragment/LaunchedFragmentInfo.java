// Stands in for androidx FragmentManager.LaunchedFragmentInfo: v = the requesting fragment's id.
package fragment;

public class LaunchedFragmentInfo {
    public String v;
}
