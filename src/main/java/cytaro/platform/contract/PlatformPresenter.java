/*
 * Abstract presenter for a paged list of PCytaRo boards, bound to PlatformView2; subclasses render
 * entries, report empty and has-more state, and toggle loading.
 */
package cytaro.platform.contract;

import android.app.Activity;

import com.synovia.telnevik.cytaro.entity.PCytaRo;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class PlatformPresenter extends BasePresenter<PlatformView2> {

    public PlatformPresenter(Activity activity, PlatformView2 platformView2) {
        super(activity, platformView2);
    }

    public abstract void showPlatformBoards(List<PCytaRo> entities);

    public abstract void showState(boolean empty, boolean hasMore);

    public abstract void showLoading(boolean state);

     }
