/*
 * Base fragment with a no-op click handler and a toast helper that does nothing while the fragment
 * is detached from an activity.
 */
package com.teltavel.yiqihuodong.common;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

public class BaseFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

    public void toast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
