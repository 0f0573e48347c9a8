// Stands in for androidx.fragment.app.FragmentManager.
package fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.gd;

import java.util.ArrayDeque;
import java.util.ArrayList;

import base.BaseActivity;
import fragments.ContainerTransaction;

/**
 * Keeps the added fragments of one activity and moves them through their lifecycle with it:
 * 0 = not created, 1 = created with its view in the container, 2 = started, 3 = resumed.
 * Transactions committed before the activity starts run when it starts, later ones run at once.
 */
public class FragmentStackManager {
    public final BaseActivity host;
    public final ArrayList added = new ArrayList();
    public final ArrayList pending = new ArrayList();
    public final ArrayList resultFragments = new ArrayList();
    public int state;
    public boolean started;
    /** Pending permission requests and the fragment store of the library's own code. */
    public final ArrayDeque launchedFragments = new ArrayDeque();
    public gd fragmentStore;

    public FragmentStackManager(BaseActivity host) {
        this.host = host;
    }

    public ContainerTransaction beginTransaction() {
        return new ContainerTransaction(this);
    }

    /**
     * Here allowStateLoss is ignored, and a transaction committed after the host has started runs
     * at once on the calling thread. In androidx, commit schedules the transaction to run later on
     * the main thread. It also throws IllegalStateException when committed after state is saved,
     * unless state loss is allowed.
     */
    public void enqueueAction(Runnable action, boolean allowStateLoss) {
        if (started) {
            action.run();
        } else {
            pending.add(action);
        }
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = (Fragment) added.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = (Fragment) added.get(i);
            if (fragment.containerId == id && id != 0) {
                return fragment;
            }
        }
        return null;
    }

    public void add(Fragment fragment, ViewGroup container, int containerId, String tag) {
        fragment.host = host;
        fragment.manager = this;
        fragment.container = container;
        fragment.containerId = containerId;
        fragment.tag = tag;
        added.add(fragment);
        moveTo(fragment, state);
    }

    public void remove(Fragment fragment) {
        if (added.remove(fragment)) {
            moveTo(fragment, 0);
            fragment.host = null;
            fragment.manager = null;
        }
    }

    /** The container is looked up in the activity, then in the views of the added fragments. */
    public ViewGroup findContainer(int id) {
        View found = host.findViewById(id);
        for (int i = 0; found == null && i < added.size(); i++) {
            View view = ((Fragment) added.get(i)).view;
            found = view == null ? null : view.findViewById(id);
        }
        return (ViewGroup) found;
    }

    /**
     * No onAttach or onDetach is ever called, and onCreate and onViewCreated always get null saved
     * state. androidx attaches the fragment before onCreate and passes any saved state.
     */
    public void moveTo(Fragment f, int target) {
        if (f.state < 1 && target >= 1) {
            f.onCreate(null);
            if (f.container != null) {
                f.view = f.onCreateView(host.getLayoutInflater(), f.container);
                if (f.view != null) {
                    f.container.addView(f.view);
                    f.onViewCreated(f.view, null);
                }
            }
            f.state = 1;
        }
        if (f.state < 2 && target >= 2) {
            f.onStart();
            f.state = 2;
        }
        if (f.state < 3 && target >= 3) {
            f.onResume();
            f.state = 3;
        }
        if (f.state > 2 && target < 3) {
            f.onPause();
            f.state = 2;
        }
        if (f.state > 1 && target < 2) {
            f.onStop();
            f.state = 1;
        }
        if (f.state > 0 && target < 1) {
            if (f.view != null) {
                f.onDestroyView();
                f.container.removeView(f.view);
                f.view = null;
            }
            f.onDestroy();
            f.state = 0;
        }
    }

    /** Called by the host activity at each of its lifecycle steps. */
    public void dispatch(int newState) {
        state = newState;
        if (newState >= 2 && !started) {
            started = true;
            for (int i = 0; i < pending.size(); i++) {
                ((Runnable) pending.get(i)).run();
            }
            pending.clear();
        }
        for (Object fragment : new ArrayList(added)) {
            if (added.contains(fragment)) {
                moveTo((Fragment) fragment, newState);
            }
        }
    }

    /** The fragment's place in resultFragments goes into the upper bits of the request code. */
    public void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        resultFragments.add(fragment);
        host.startActivityForResult(intent, (resultFragments.size() << 16) + (requestCode & 0xffff));
    }

    /** Returns false when the request did not come from a fragment. */
    public boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 16) - 1;
        if (index < 0 || index >= resultFragments.size()) {
            return false;
        }
        ((Fragment) resultFragments.get(index)).onActivityResult(requestCode & 0xffff, resultCode, data);
        return true;
    }
}
