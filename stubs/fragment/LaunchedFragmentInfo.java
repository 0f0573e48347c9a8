// Stands in for androidx FragmentManager.LaunchedFragmentInfo: who is the requesting fragment's id.
package fragment;

public class LaunchedFragmentInfo {
    /**
     * Only who is kept; androidx also records the request code here.
     */
    public String who;
}
