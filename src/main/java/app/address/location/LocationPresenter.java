/*
 * Drives the location page. It finds the pin icon and address label, sends relocate taps and the
 * search and confirm items to the view returned by getPresenter(), and shows the address text it
 * is given. playLocateAnimation drops the pin into place and, once the drop ends, reports a point
 * derived from the pin's screen position through onLocationReady.
 */
package app.address.location;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.address.R;

import app.util.listener.AnimationEndListener;

/**
 * Presenter for {@link LocationView}.
 *
 */

public class LocationPresenter extends LocationBasePresenter {

    public ImageView locationIcon;
    public TextView addressText;

    public LocationPresenter(Activity activity, LocationView view) {
        super(activity, view);

        locationIcon = activity.findViewById(R.id.iv_location_position);
        addressText = activity.findViewById(R.id.tv_address);

        // 重新定位图标
        activity.findViewById(R.id.fab_location).setOnClickListener(v -> getPresenter().locate());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.address_location_select, menu);

    }

    @Override
    public void showAddress(String address) {

        // Visibility is set on every call, so the label shows even if it was hidden before.
        addressText.setVisibility(View.VISIBLE);
        addressText.setText(address);

    }

    @Override
    public void playLocateAnimation() {

        // 初始化定位图标动画
        TranslateAnimation animation = new TranslateAnimation(0, 0, -70, 0);
        // The pin falls from 70 pixels above its place with a bounce over 400 ms; fillAfter keeps
        // it at the end position.
        animation.setFillAfter(true);
        animation.setInterpolator(new BounceInterpolator());
        animation.setDuration(400);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                int[] xy = new int[2];
                locationIcon.getLocationOnScreen(xy);
                // The point is at the icon's horizontal centre, half the icon's height above its
                // top edge: an icon at (100, 500) measuring 40 by 60 gives x = 120, y = 470.
                int x = xy[0] + locationIcon.getMeasuredWidth() / 2;
                int y = xy[1] - locationIcon.getMeasuredHeight() / 2;
                LocationPresenter.this.getPresenter().onLocationReady(x, y);
            }
        });

        // 开始播放动画
        locationIcon.startAnimation(animation);
        addressText.startAnimation(animation);

    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.menu_action_search) {
            getPresenter().onSearch();
        } else if (id == R.id.menu_action_confirm) {
            getPresenter().onConfirm();
        }

    }

}
