/*
 * Supplies a menu-item action view that shows an icon with an optional count badge. The
 * constructor inflates the layout once and makes the inner action area a square the size of the
 * default action bar height. It also sends clicks on the whole view to whatever listener is set at
 * that moment. onCreateActionView returns that same view on each call, and the badge is built
 * lazily on the first setBadge call and pinned to the top-end corner of the action area.
 */
package com.calderio.mother.manager.base.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ActionProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.calderio.mother.manager.base.R;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class BadgeActionProvider extends ActionProvider {

    private View mParentView;
    private View mActionView;
    private ImageView mIvIcon;

    private Badge mBadge;

    private View.OnClickListener mOnClickListener;

    public BadgeActionProvider(Context context) {
        super(context);

        // Inflated with no parent; the inner action area still has layout params because it sits
        // inside this inflated tree, and the sizing below depends on that.
        mParentView = LayoutInflater.from(context).inflate(R.layout.widget_badge_action_provider, null);
        mActionView = mParentView.findViewById(R.id.layout_action);
        mIvIcon = (ImageView) mParentView.findViewById(R.id.iv_icon);

        final int actionBarHeight = getContext().getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
        mActionView.getLayoutParams().width = actionBarHeight;
        mActionView.getLayoutParams().height = actionBarHeight;

        // Clicks go through the field, so the listener can be set, replaced or cleared with null
        // at any time after construction.
        mParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnClickListener != null) {
                    mOnClickListener.onClick(view);
                }
            }
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public View onCreateActionView() {
        return mParentView;
    }

    public void setIcon(@DrawableRes int icon) {
        mIvIcon.setImageResource(icon);
    }

    /**
     * The badge is created on the first call. A positive count goes to setBadgeNumber; zero or a negative
     * count goes to av(true).
     */
    public void setBadge(int count) {
        createBadge();

        if(count > 0) {
            mBadge.setBadgeNumber(count);
        } else {
            // setBadge(5) shows 5, while setBadge(0) or setBadge(-1) hides the badge that was
            // created just above.
            mBadge.hide(true);
        }
    }

    private void createBadge() {
        if(mBadge == null) {
            mBadge = new QBadgeView(getContext())
                    .bindTarget(mActionView)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgeTextColor(ContextCompat.getColor(getContext(), R.color.fontColorWhite))
                    .setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        }
    }
}
