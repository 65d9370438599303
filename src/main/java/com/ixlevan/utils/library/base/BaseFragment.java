package com.ixlevan.utils.library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. activity and context are the hosting screen, set when the fragment
 * is attached.
 */
public class BaseFragment extends Fragment {
    protected Activity activity;
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    public void removeHandler(Handler handler) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
