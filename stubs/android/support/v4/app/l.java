/*
 * Stand-in for the support library's Fragment, under the shortened name that the app calls. It holds
 * the members that the app calls or overrides; FragmentManager in this folder drives its lifecycle.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l {
    FragmentManager manager;
    FragmentManager childManager;
    View view;
    private Bundle arguments;
    private boolean userVisibleHint = true;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /** The activity that hosts this fragment. */
    public Activity h() {
        return manager == null ? null : manager.activity;
    }

    /** The host's resources. */
    public Resources k_() {
        // Unattached, this throws NullPointerException; the library throws IllegalStateException.
        return h().getResources();
    }

    /** The manager for fragments inside this one. */
    public FragmentManager k() {
        if (childManager == null) {
            childManager = new FragmentManager(h(), manager.resumed);
        }
        return childManager;
    }

    /** Sets the user-visible hint. */
    public void d(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    /** Reads the user-visible hint. */
    public boolean n() {
        return userVisibleHint;
    }

    public void onAttach(Context context) {
    }

    /** Create. */
    public void b(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Start. */
    public void p() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Stop. */
    public void q() {
    }

    public void onDestroyView() {
    }

    /** Starts an activity from the host. */
    public void a(Intent intent) {
        // Unattached, this throws NullPointerException; the library throws IllegalStateException.
        h().startActivity(intent);
    }
}
