/*
 * Strip of four store badge icons: setIconsVisible shows or hides each one, and tapping any
 * visible icon pops a tooltip with that icon's tag text. The view itself is the single click
 * listener for all four images, so onClick works only from the view passed in, never from which
 * field it matches. The container is only ever switched on by setIconsVisible, never off.
 */
package com.calderio.mother.manager.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.florent37.viewtooltip.ViewTooltip;
import com.calderio.mother.manager.R;

/**
 * 店铺图标集合
 *
 */

public class StoreIconsView extends LinearLayout implements View.OnClickListener {

    private ImageView faqirenIcon;
    private ImageView bdtIcon;
    private ImageView authIcon;
    private ImageView recommendIcon;

    public StoreIconsView(Context context) {
        this(context, null, 0);
    }

    public StoreIconsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; the layout must contain the four ImageView ids looked up below,
     * or the setOnClickListener calls fail on null.
     */
    public StoreIconsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.app_view_store_icons, this);

        faqirenIcon = (ImageView) findViewById(R.id.iv_faqiren);
        bdtIcon = (ImageView) findViewById(R.id.iv_bdt);
        authIcon = (ImageView) findViewById(R.id.iv_auth);
        recommendIcon = (ImageView) findViewById(R.id.iv_recommend);

        // All four images share this listener, and onClick casts each image's tag to String, so a
        // tag of any other type would throw ClassCastException when tapped.
        faqirenIcon.setOnClickListener(this);
        bdtIcon.setOnClickListener(this);
        authIcon.setOnClickListener(this);
        recommendIcon.setOnClickListener(this);
    }

    public void setIconsVisible(boolean faqirenVisible, boolean bdtVisible, boolean authVisible, boolean recommendVisible) {
        faqirenIcon.setVisibility(faqirenVisible ? VISIBLE : GONE);
        bdtIcon.setVisibility(bdtVisible ? VISIBLE : GONE);
        authIcon.setVisibility(authVisible ? VISIBLE : GONE);
        recommendIcon.setVisibility(recommendVisible ? VISIBLE : GONE);

        // If all four flags are false, the container keeps whatever visibility it already had, so
        // hiding the whole strip has to be done by the caller.
        if(faqirenVisible || bdtVisible || authVisible || recommendVisible) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The tooltip sits to the right of the tapped icon, hides itself after 2000 ms or on a
        // tap, and has a 2dp corner converted to pixels, with white text on the accent color.
        ViewTooltip.on(v)
                .autoHide(true, 2000)
                .clickToHide(true)
                .corner(app.util.ScreenUtil.dpToPx(2))
                .text((String) v.getTag())
                .position(ViewTooltip.Position.RIGHT)
                .textColor(Color.WHITE)
                .color(ContextCompat.getColor(getContext(), R.color.colorAccent))
                .show();
    }
}
