/*
 * Shows a map page in a LocationView for the URL passed by route, and while in the foreground
 * keeps hiding some page elements by running a script in the web view. onCreate builds the view,
 * injects url and loads it. onResume starts the repeating hide task and onPause stops it. Back
 * steps through the web view's history before closing the screen.
 */
package com.calderio.mother.manager.setting.verify;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import android.os.Handler;
import android.os.Looper;
import d.j.log.Logger2;

@Route(path = "/app/verify/location")
public class LocationActivity extends BaseActivity implements VerifyContract.LocationPresenter {
  @Autowired(name = "KEY_URL") String url;

  private VerifyContract.LocationViewBase locationView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_activity_store_location);

    locationView = new LocationView(this, this);

    // Must run before loadUrl below, since url stays null until injection sets it.
    ARouter.getInstance().inject(this);

    Logger2.logDebug("URL: " + url);

    locationView.loadUrl(url);
  }

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  protected void onResume() {
    super.onResume();
    // The first run comes 500 ms after resume. Later runs are scheduled by the task itself.
    mainHandler.postDelayed(hideElementsTask, 500);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops the loop while paused, so no script is run into a page that is not showing.
    mainHandler.removeCallbacks(hideElementsTask);
  }

  @Override
  public void onBackPressed() {
    // Finishes only when the web view has no earlier page to return to.
    if (!locationView.goBackIfPossible()) {
      finish();
    }
  }

  // Hides the map page's navigation and footer elements every 500 ms
  private Runnable hideElementsTask = new Runnable() {
    @Override
    public void run() {
      //language=JavaScript
      String js = "javascript:(function(){"
               + "var cn=new Array('"
               + "back',"
               + "'display-flexbox',"
               + "'map_locate',"
               + "'map_download icon',"
               + "'nearby_top_goback',"
               + "'common_beforefooter',"
               + "'common_footer');"
               + "for(i=0;i<cn.length;i++){"
               + "var t=document.getElementsByClassName(cn[i]);"
               + "if(t!=null&&t.length>0){"
               + "for(j=0;j<t.length;j++){"
               + "t[j].style.display='none'"
               + "}"
               + "}"
               + "}"
               + "})();";

      locationView.loadUrl(js);

      // Removing before re-posting keeps at most one copy pending, so the loop cannot double up if
      // run is ever triggered from elsewhere.
      mainHandler.removeCallbacks(this);
      mainHandler.postDelayed(this, 500);
    }
  };
}
