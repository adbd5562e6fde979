/*
 * Supplies a menu action view with an icon and an optional number badge. The constructor inflates
 * the layout once, makes the action area square and forwards clicks to whatever listener is set at
 * the time of the click. onCreateActionView hands back that same inflated view, and setBadge
 * builds the badge lazily on its first call, bound to the action area.
 */
package com.synovia.widget;

import com.calderio.mother.manager.R;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ActionProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class BadgeActionProvider extends ActionProvider {

    public Badge mBadge;
    public View mParentView;
    public View mActionView;
    public ImageView mIvIcon;

    public View.OnClickListener mOnClickListener;

    public BadgeActionProvider(Context context) {
        super(context);
        // Inflated with no parent, so this one view instance is the one the menu displays.
        mParentView = LayoutInflater.from(context).inflate(R.layout.widget_badge_action_provider, null);
        mActionView = mParentView.findViewById(R.id.layout_action);
        mIvIcon = mParentView.findViewById(R.id.iv_icon);

        // The same pixel size goes to width and height, which keeps the action area square
        // whatever the XML says.
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.dp_45);
        mActionView.getLayoutParams().width = size;
        mActionView.getLayoutParams().height = size;

        // The listener is read when the click happens, so setOnClickListener may be called before
        // or after the view is shown.
        mParentView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
    }

    /**
     * Creates the badge only once; later calls reuse it and keep its binding and colors.
     */
    private void createBadge() {
        if (mBadge == null) {
            mBadge = new QBadgeView(getContext())
                    .bindTarget(mActionView)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgeTextColor(ContextCompat.getColor(getContext(), R.color.fontColorWhite))
                    .setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }

    @Override
    public View onCreateActionView() {
        return mParentView;
    }

    public void setBadge(int number) {
        createBadge();
        // A count of 0 or below hides the badge instead of showing a zero.
        if (number > 0) {
            mBadge.setBadgeNumber(number);
        } else {
            mBadge.hide(true);
        }
    }

    public void setIcon(@DrawableRes int iconId) {
        mIvIcon.setImageResource(iconId);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
