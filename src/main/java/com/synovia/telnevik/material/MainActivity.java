/*
 * Host screen for two material group lists that share one container and are switched by hiding and
 * showing fragments. The activity builds MainView, which turns radio button changes into
 * showDetail calls, creates MaterialGroupFragment pages for arguments 0 and 1, and asks MainView
 * to select the first. It listens on the default EventBus from onCreate until onDestroy and closes
 * itself on a FinishEvent.
 */
package com.synovia.telnevik.material;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.StatusBarActivity;
import com.base.model.FinishEvent;
import d.j.g.material.MaterialDetailCallback;
import d.j.g.material.MaterialDetailPresenter;
import d.j.g.material.MaterialGroupFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材管理主页面
 */
public class MainActivity extends StatusBarActivity implements MaterialDetailCallback {

    public MaterialDetailPresenter mainView;

    /**
     * Positions 0 and 1 match the showDetail positions and currentIndex.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    public FragmentManager fragmentManager;

    /**
     * Index of the fragment last shown; it starts at 0, so the first switch checks fragment 0 for
     * hiding, which is skipped while that fragment is not yet visible.
     */
    public int currentIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with unregister in onDestroy so the default bus stops delivering to this activity
        // once it is gone.
        EventBus.getDefault().register(this);

        setContentView(R.layout.telnevik_activity_material_main);

        // Initialize view.
        mainView = new MainView(this, this);

        fragmentManager = getSupportFragmentManager();


        // The fragments are only created here; showFragment adds each one the first time it is
        // displayed.
        fragments.add(MaterialGroupFragment.newInstance(0));
        fragments.add(MaterialGroupFragment.newInstance(1));
        // Request first fragment.
        mainView.loadDetail(0);
    }

    public final void showFragment(BaseFragment fragment, int position) {

        BaseFragment hideFragment = currentIndex >= 0 ? fragments.get(currentIndex) : null;
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (hideFragment != null && hideFragment.isVisible()) {
            ft.hide(hideFragment);
        }

        // A fragment is added under its class name as tag the first time and only shown
        // afterwards, so switching hides it rather than removing it.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.content_frame, fragment, fragment.getClass().getSimpleName());
        }
        // Allows the commit even after state was saved, at the cost of losing this switch if the
        // state is restored.
        ft.commitAllowingStateLoss();

        currentIndex = position;
    }

    @Override
    public void showDetail(int position) {
        BaseFragment fragment = fragments.get(position);
        showFragment(fragment, position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(FinishEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Activity results are passed only to the first fragment.
        fragments.get(0).onActivityResult(requestCode, resultCode, data);
    }
}
