/*
 * Stand-in for the support library's FragmentActivity: an Activity with a FragmentManager that it
 * tells when it resumes, pauses and is destroyed.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this, false);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike the library, also starts fragments here.
        fragmentManager.dispatchResume(true);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchResume(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }
}
