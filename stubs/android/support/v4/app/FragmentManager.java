/*
 * Stand-in for the support library's FragmentManager: adds a fragment's view to a container and takes
 * it out again, giving the fragment its lifecycle calls, and passes the host's resume, pause and destroy on.
 */
package android.support.v4.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final Activity activity;
    boolean resumed;
    private final List<l> added = new ArrayList<>();

    FragmentManager(Activity activity, boolean resumed) {
        this.activity = activity;
        this.resumed = resumed;
    }

    /** Attaches and creates the fragment, and adds its view to the container. */
    public void add(ViewGroup container, l fragment) {
        // The library adds through transactions run later; this adds at once.
        added.add(fragment);
        fragment.manager = this;
        fragment.onAttach(activity);
        fragment.b(null);
        fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        container.addView(fragment.view);
        if (resumed) {
            fragment.p();
            fragment.onResume();
        }
    }

    /** Destroys the fragment's view, those of the fragments inside it first, and takes it out of its container. */
    public void remove(l fragment) {
        if (resumed) {
            fragment.onPause();
            fragment.q();
        }
        if (fragment.childManager != null) {
            fragment.childManager.dispatchDestroy();
        }
        fragment.onDestroyView();
        ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        fragment.view = null;
        added.remove(fragment);
    }

    /** Destroys the views of all fragments. */
    void dispatchDestroy() {
        // Never calls onDestroy or onDetach, unlike the library.
        for (l fragment : new ArrayList<>(added)) {
            remove(fragment);
        }
    }

    void dispatchResume(boolean resume) {
        resumed = resume;
        for (l fragment : new ArrayList<>(added)) {
            if (resume) {
                fragment.p();
                fragment.onResume();
            } else {
                fragment.onPause();
                fragment.q();
            }
            if (fragment.childManager != null) {
                fragment.childManager.dispatchResume(resume);
            }
        }
    }
}
