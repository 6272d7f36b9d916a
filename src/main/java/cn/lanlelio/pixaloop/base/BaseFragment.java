/*
 * Base for fragments that inflate one layout and then set it up. onCreateView inflates the layout
 * a subclass names, and onViewCreated hands the new view to initAfterInflateView. mActivity is set
 * in onAttach, so it is ready inside that hook.
 */
package cn.lanlelio.pixaloop.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAfterInflateView(view);
    }

    protected abstract int getLayoutId();

    protected abstract void initAfterInflateView(View inflate);
}
