/*
 * Abstract view-side presenter for the group screen, built from a root view and a
 * MaterialGroupCallback. Subclasses select a tab by type and fill a pager with the given fragments
 * and matching names.
 */
package d.j.g.material;

import android.support.v4.app.FragmentManager;
import android.view.View;

import app.ui.BaseFragment;
import app.mvp.BasePresenter;

import java.util.List;

public abstract class MaterialGroupPresenter extends BasePresenter<MaterialGroupCallback> {

    public MaterialGroupPresenter(View rootView, MaterialGroupCallback callback) {
        super(rootView, callback);
    }

    public abstract void selectTab(int type);

    public abstract void setupViewPager(FragmentManager fragmentManager, List<BaseFragment> fragments, String[] groups);
}
