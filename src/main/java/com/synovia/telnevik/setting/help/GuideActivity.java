/*
 * Shows a full-screen sequence of guide images, moving on by one for each tap on the image. After
 * the last image it finishes with RESULT_OK.
 */
package com.synovia.telnevik.setting.help;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.help.HelpStatusPresenter;
import app.help.HelpStatusView;
import app.ui.SimpleActivity;
import com.yanzhenjie.sofia.Bar;
import com.yanzhenjie.sofia.Sofia;

import java.util.List;

public class GuideActivity extends SimpleActivity implements HelpStatusView
{

    public HelpStatusPresenter presenter;

    public List<Integer> imageIds;

    public int currentIndex;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_help_guide);

        // Injection fills imageIds before the first showStatus call reads it.
        ARouter.getInstance().inject(this);

        presenter = new GuideView(this, this);

        // Lets the content draw under the status and navigation bars, and switches the status bar
        // to light text.
        Bar config = Sofia.with(this);
        config.invasionStatusBar();
        config.invasionNavigationBar();
        config.statusBarLightFont();

        showStatus();
    }


    @Override
    public void showStatus()
    {

        // Example with three ids: onCreate shows index 0, and the next two taps show 1 and 2. The
        // third tap finds currentIndex at 3 and ends the screen. An empty list finishes the screen
        // at once.
        if (currentIndex >= imageIds.size())
        {
            setResult(RESULT_OK);
            finish();
            return;
        }

        presenter.selectStatus(imageIds.get(currentIndex));
        currentIndex++;
    }

}
