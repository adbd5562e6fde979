/*
 * Mutable holder for the data of one goods share: a title, a link, a share type and a nested
 * GoodsView.GoodsShareData payload, all read and written through plain getters and setters.
 */
package app.share.goods;

import com.synovia.telnevik.widget.share.GoodsView;

/**
 * 商品分享 实体类
 */
public class GoodsShareData {

    public String title;

    public String link;

    /**
     * Stays 0 until setShareType is called.
     */
    public int shareType;

    public GoodsView.GoodsShareData goodsView;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public int getShareType() {
        return shareType;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public GoodsView.GoodsShareData getGoodsView() {
        return goodsView;
    }

    public void setGoodsView(GoodsView.GoodsShareData goodsView) {
        this.goodsView = goodsView;
    }
}
