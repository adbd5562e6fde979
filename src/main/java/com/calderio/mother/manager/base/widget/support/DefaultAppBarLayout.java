/*
 * App bar that turns offset changes into three states and reports each change of state once to a
 * listener.
 */
package com.calderio.mother.manager.base.widget.support;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

public class DefaultAppBarLayout extends AppBarLayout {

    // 2: expanded, 1: collapsed, 3: in between
    private int mStatus = 2;

    private StatusListener statusListener;

    public DefaultAppBarLayout(Context context) {
        super(context);
    }

    public DefaultAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The state starts as expanded, so a first event at offset 0 sends nothing.
        this.addOnOffsetChangedListener(new OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // With a total scroll range of 300, offset 0 gives 2, offset -120 gives 3 and
                // offset -300 gives 1; a repeat of the current state sends nothing.
                if (verticalOffset == 0) {
                    if (mStatus != 2) {
                        mStatus = 2;
                        if (statusListener != null) {
                            statusListener.onStatusChanged(2);
                        }
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (mStatus != 1) {
                        mStatus = 1;
                        if (statusListener != null) {
                            statusListener.onStatusChanged(1);
                        }
                    }
                } else if (mStatus != 3) {
                    mStatus = 3;
                    if (statusListener != null) {
                        statusListener.onStatusChanged(3);
                    }
                }
            }
        });
    }

    public void setOnStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    public interface StatusListener {
        void onStatusChanged(int status);
    }

}
