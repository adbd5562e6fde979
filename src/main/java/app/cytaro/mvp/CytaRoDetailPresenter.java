/*
 * Presenter contract for the board detail page, bound to CytaRoDetailView and built from an
 * Activity. Subclasses receive the loaded board and apply edits to its title, link, description,
 * cover and images. They also act on material rows addressed by list position: click, delete or
 * move up.
 */
package app.cytaro.mvp;

import android.app.Activity;

import com.synovia.telnevik.cytaro.entity.CytaRo;

import app.mvp.BasePresenter;

public abstract class CytaRoDetailPresenter extends BasePresenter<CytaRoDetailView> {

    public CytaRoDetailPresenter(Activity activity, CytaRoDetailView view) {
        super(activity, view);
    }

    // 直播看板数据加载成功
    public abstract void onBoardLoaded(CytaRo board);

    // 修改直播看板标题
    public abstract void editTitle(String title);

    // 修改直播看板链接
    public abstract void editUrl(String url);

    // 修改直播看板简介
    public abstract void editDescription(String description);

    // 修改直播看板封面
    public abstract void editCover(String picture);

    // 修改/添加直播看板图片
    public abstract void editImage(String picture);

    // 物料被点击触发
    public abstract void onItemClick(int position);

    // 删除物料
    public abstract void onItemDelete(int position);

    // 上移物料
    public abstract void onItemMove(int position);
}
