package app.cytaro;

import android.view.View;

import com.synovia.telnevik.cytaro.entity.CytaRo;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter for the list screen. The fragment calls these after each request, so the screen always
 * reflects the fragment's own boards and page state.
 */
public abstract class CytaRoListPresenter extends BasePresenter<CytaRoView2> {

    public CytaRoListPresenter(View view, CytaRoView2 cytaRoView) {
        super(view, cytaRoView);
    }

    /**
     * 展示直播看板列表
     *
     * @param boards 直播看板列表
     */
    public abstract void showBoards(List<CytaRo> boards);

    /**
     * 设置是否加载更多
     *
     * @param empty   是否为空
     * @param canLoad 是否加载更多
     */
    public abstract void setLoadMoreState(boolean empty, boolean canLoad);

    /**
     * 是否显示添加按钮
     *
     * @param show 是否显示
     */
    public abstract void setAddVisible(boolean show);

    /**
     * 展示信息
     *
     * @param url 图片地址
     */
    public abstract void showMessage(String url);

    /**
     * 设置刷新状态
     *
     * @param refreshing 是否刷新
     */
    public abstract void setRefreshing(boolean refreshing);
}
