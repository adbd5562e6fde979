/*
 * Abstract presenter for a FragmentView. Subclasses implement binding a list of BaseFragment
 * instances through a support-library FragmentManager, which the caller supplies together with the
 * fragments.
 */
package app.store.promotion;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.ui.BaseFragment;
import app.mvp.BasePresenter;

import java.util.List;

public abstract class FragmentPresenter extends BasePresenter<FragmentView> {

    public FragmentPresenter(Activity activity, FragmentView view) {
        super(activity, view);
    }

    //绑定
    public abstract void bindFragments(FragmentManager fragmentManager, List<BaseFragment> fragments);

}
