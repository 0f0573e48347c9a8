// Stands in for androidx.fragment.app.Fragment (the R8 build also calls it h0.q_2).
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
 * Lifecycle callbacks are driven by the FragmentStackManager of the host activity. The short
 * R8 names are aliases: H = onCreateView, G = onCreate, M = onResume, E = onActivityResult,
 * r = requireActivity, t = requireContext, w = getResources, x = getString, X = startActivity,
 * Y = startActivityForResult, L = getLayoutInflater; fields B = arguments, Y = called, f0 = the
 * cached inflater.
 */
public class Fragment {
    public BaseActivity host;
    public FragmentStackManager manager;
    public Bundle B;
    public View view;
    public ViewGroup container;
    public int containerId;
    public String tag;
    public int state;
    public LayoutInflater f0;
    public boolean called;
    public boolean Y;

    public void onCreate(Bundle savedInstanceState) {
        G(savedInstanceState);
    }

    public void G(Bundle savedInstanceState) {
        called = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return H(inflater, container);
    }

    public View H(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        called = true;
    }

    public void onResume() {
        M();
    }

    public void M() {
        Y = true;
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
        E(requestCode, resultCode, data);
    }

    public void E(int requestCode, int resultCode, Intent data) {
    }

    public final BaseActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final BaseActivity r() {
        return requireActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Context t() {
        return requireContext();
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
        return host != null;
    }

    public final Bundle getArguments() {
        return B;
    }

    public final void setArguments(Bundle arguments) {
        B = arguments;
    }

    public final String getTag() {
        return tag;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final Resources w() {
        return getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String x(int resId) {
        return getString(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public final LayoutInflater L(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final void X(Intent intent) {
        startActivity(intent);
    }

    /** The result comes back to onActivityResult of this fragment, see BaseActivity. */
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().getSupportFragmentManager().startActivityForResult(this, intent, requestCode);
    }

    public final void Y(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
