package com.calderio.mother.manager.telnevik.transaction.goods;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.transaction.entity.Goods;

import java.util.List;

import app.mvp.BaseView;

/**
 * One tab of goods (on sale or off shelf) with its row actions.
 */
public interface GoodsListContract {

    interface GoodsListPresenter extends BaseView {
        /** The list the adapter shows; the presenter changes it in place. */
        List<Goods> getGoodsList();

        void refresh();

        void loadMore();

        void onPutOff(int position);

        void onPutOn(int position);

        void onRecommend(int position);

        void onShare(int position);

        void onDelete(int position);
    }

    abstract class GoodsListBaseView extends MvpPresenter<GoodsListPresenter> {
        public GoodsListBaseView(View rootView, GoodsListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void updateItem(int position);

        public abstract void showGoods(List<Goods> goodsList);

        public abstract void setLoadMoreState(boolean empty, boolean hasMore);

        public abstract void removeItem(int position);
    }
}
