// Stands in for androidx.fragment.app.Fragment.
package fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;

/**
 * Lifecycle callbacks are driven by the FragmentStackManager of the host activity; layoutInflater
 * is the cached inflater.
 */
public class Fragment {
    public BaseActivity host;
    public FragmentStackManager manager;
    public Bundle arguments;
    public View view;
    public ViewGroup container;
    public int containerId;
    public String tag;
    public int state;
    public LayoutInflater layoutInflater;
    public boolean called;

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    public void onStop() {
        called = true;
    }

    public void onDestroyView() {
        called = true;
    }

    public void onDestroy() {
        called = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final BaseActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** SettingsFragment's purchase checks, purchase dialog and admin login call requireActivity under this name. */
    public final BaseActivity r() {
        return requireActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final BaseActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public View getView() {
        return view;
    }

    public final boolean isAdded() {
        // True once a host is set; androidx also requires that a transaction has added the
        // fragment.
        return host != null;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final void setArguments(Bundle arguments) {
        // Never rejects; androidx throws once the fragment is added and its state is saved.
        this.arguments = arguments;
    }

    public final String getTag() {
        return tag;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        // Returns the activity's inflater and ignores layoutInflater, whereas androidx returns the
        // fragment's own cached inflater.
        return requireActivity().getLayoutInflater();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** The result comes back to onActivityResult of this fragment, see BaseActivity. */
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().getSupportFragmentManager().startActivityForResult(this, intent, requestCode);
    }

}
