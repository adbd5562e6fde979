/*
 * Displays the current guide image and reports each tap on it back to the activity, which decides
 * whether to advance or finish.
 */
package com.synovia.telnevik.setting.help;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.help.HelpStatusPresenter;
import app.help.HelpStatusView;

public class GuideView extends HelpStatusPresenter
{

    public ImageView mIvImage;


    public GuideView(Activity context, HelpStatusView view)
    {

        super(context, view);

        // mIvImage must already be assigned by the super constructor for this listener to attach.
        mIvImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getPresenter().showStatus();
            }
        });
    }


    @Override
    public void selectStatus(int imageId)
    {
        mIvImage.setImageResource(imageId);
    }
}
