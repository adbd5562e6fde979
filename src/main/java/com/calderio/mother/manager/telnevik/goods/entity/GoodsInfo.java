/*
 * Holds one product record as the server sends it and passes it between Android components.
 * fastjson fills the fields from a JSON object using the key named in each @JSONField annotation.
 * The Parcel constructor and writeToParcel copy every field, including the local selection flag,
 * in one fixed sequence. CREATOR is the entry point that Android and GoodsInfoWrapper use to
 * rebuild instances, so a parcel written by writeToParcel can only be read back by the constructor
 * that mirrors it.
 */
package com.calderio.mother.manager.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Plain data holder with no validation: every setter stores its argument as given, so nulls and
 * out-of-range status codes pass through unchanged.
 */
public class GoodsInfo implements Parcelable
{
    /**
     * The JSON keys are snake_case and differ from the field names, so a field can be renamed only
     * if its annotation stays the same; if an annotation is changed, that field keeps its default
     * value when a server response is parsed.
     */
    @JSONField(name = "id")
    private String goodsId;//商品id
    @JSONField(name = "shop_id")
    private String storeId;//店铺id
    @JSONField(name = "name")
    private String name;//商品名称
    @JSONField(name = "sell_point")
    private String sellPoint;//卖点
    @JSONField(name = "brand_id")
    private String brandId;//品牌id
    @JSONField(name = "brand_name")
    private String brandName;//品牌名称
    /**
     * The three prices and fxProfit are long, so money never passes through floating point here;
     * for example a value of 1999 stays exactly 1999 through JSON parsing and through the parcel
     * round trip.
     */
    @JSONField(name = "market_price")
    private long marketPrice;//市场价（分）
    @JSONField(name = "sales_price")
    private long salesPrice;//销售价（分）
    @JSONField(name = "purchase_price")
    private long costPrice;//进货价（分）
    @JSONField(name = "pic_url")
    private String imageUrl;//图片
    @JSONField(name = "sold_quantity")
    private int soldCount;//销售数量
    @JSONField(name = "quantity")
    private int stockCount;//库存
    /**
     * isVirtual, hasSku, status, oneGrate and twoGrate are int codes, while approveStatus,
     * isHaitao, isRecommend and isStars hold their flag as a String, so those four must be
     * compared with string values such as "1" rather than with numbers.
     */
    @JSONField(name = "is_virtual")
    private int isVirtual;//0, 实物商品 1, 虚拟商品
    @JSONField(name = "fx_item_id")
    private String fxGoodsId;//营销商品id
    @JSONField(name = "fx_profit")
    private long fxProfit;//营销利润（分）
    @JSONField(name = "has_sku")
    private int hasSku;//是否有商品规格 0:无规格 1:有规格,
    @JSONField(name = "status")
    private int status;// 状态 0:删除 1:上架 2:草稿 3:上架后编辑 4:审核中
    @JSONField(name = "approve_status")
    private String approveStatus;//店铺推荐状态（true/false）=>（1/0）'
    @JSONField(name = "sort_order")
    private String sortOrder;//排序
    @JSONField(name = "is_haitao")
    private String isHaitao;//是否是海淘宝贝（true/false）=>（1/0）'
    @JSONField(name = "is_recommend")
    private String isRecommend;//总店销售推荐
    /**
     * Both times are primitives, so they read as 0 when the JSON omits them; a 0 cannot be told
     * apart from a real zero value.
     */
    @JSONField(name = "use_start_time")
    private long useStartTime;//代言用户起始时间
    @JSONField(name = "use_end_time")
    private long useEndTime;//代言用户结束时间
    @JSONField(name = "is_stars")
    private String isStars;//品牌代言商品（true/false）=>（1/0）'
    @JSONField(name = "postage_name")
    private String postageName;//运费模板名称
    @JSONField(name = "postage_id")
    private String postageId;//运费模板id
    @JSONField(name = "one_grate")
    private int oneGrate;// 一级提成规格(供货价为0时有效), 0:无规格, 1:需要规格
    @JSONField(name = "two_grate")
    private int twoGrate;//二级提成规格(供货价为0时有效), 0正常数据 1:需要规格

    //以下为其他非接口获取字段
    private boolean mChecked;//是否被选择

    /**
     * Keeps a no-argument constructor for fastjson, which creates the bean first and then fills
     * its fields; until then, strings are null, numbers 0 and mChecked false.
     */
    public GoodsInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because a Parcel stores no
     * field names. Suppose a new string were written after name but not read here: sellPoint would
     * receive it, and every later field would be misaligned.
     */
    protected GoodsInfo(Parcel in) {
        goodsId = in.readString();
        storeId = in.readString();
        name = in.readString();
        sellPoint = in.readString();
        brandId = in.readString();
        brandName = in.readString();
        // Prices are read with readLong to match writeLong; reading one with readInt would consume
        // only half of its eight bytes and shift every later read.
        marketPrice = in.readLong();
        salesPrice = in.readLong();
        costPrice = in.readLong();
        imageUrl = in.readString();
        soldCount = in.readInt();
        stockCount = in.readInt();
        isVirtual = in.readInt();
        fxGoodsId = in.readString();
        fxProfit = in.readLong();
        hasSku = in.readInt();
        status = in.readInt();
        approveStatus = in.readString();
        sortOrder = in.readString();
        isHaitao = in.readString();
        isRecommend = in.readString();
        useStartTime = in.readLong();
        useEndTime = in.readLong();
        isStars = in.readString();
        postageName = in.readString();
        postageId = in.readString();
        oneGrate = in.readInt();
        twoGrate = in.readInt();
        // The selection flag travels as a byte: true is written as 1 and false as 0, and any
        // non-zero byte reads back as true.
        mChecked = in.readByte() != 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them; null strings are
     * allowed, because writeString records a null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(storeId);
        dest.writeString(name);
        dest.writeString(sellPoint);
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeLong(marketPrice);
        dest.writeLong(salesPrice);
        dest.writeLong(costPrice);
        dest.writeString(imageUrl);
        dest.writeInt(soldCount);
        dest.writeInt(stockCount);
        dest.writeInt(isVirtual);
        dest.writeString(fxGoodsId);
        dest.writeLong(fxProfit);
        dest.writeInt(hasSku);
        dest.writeInt(status);
        dest.writeString(approveStatus);
        dest.writeString(sortOrder);
        dest.writeString(isHaitao);
        dest.writeString(isRecommend);
        dest.writeLong(useStartTime);
        dest.writeLong(useEndTime);
        dest.writeString(isStars);
        dest.writeString(postageName);
        dest.writeString(postageId);
        dest.writeInt(oneGrate);
        dest.writeInt(twoGrate);
        dest.writeByte((byte) (mChecked ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR, and GoodsInfoWrapper passes it to
     * createTypedArrayList to rebuild each element of its list, so renaming it breaks unparceling.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel in) {
            return new GoodsInfo(in);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public long getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public long getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(long costPrice) {
        this.costPrice = costPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public String getFxGoodsId() {
        return fxGoodsId;
    }

    public void setFxGoodsId(String fxGoodsId) {
        this.fxGoodsId = fxGoodsId;
    }

    public long getFxProfit() {
        return fxProfit;
    }

    public void setFxProfit(long fxProfit) {
        this.fxProfit = fxProfit;
    }

    public int getHasSku() {
        return hasSku;
    }

    public void setHasSku(int hasSku) {
        this.hasSku = hasSku;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getIsHaitao() {
        return isHaitao;
    }

    public void setIsHaitao(String isHaitao) {
        this.isHaitao = isHaitao;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(long useStartTime) {
        this.useStartTime = useStartTime;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getIsStars() {
        return isStars;
    }

    public void setIsStars(String isStars) {
        this.isStars = isStars;
    }

    public String getPostageName() {
        return postageName;
    }

    public void setPostageName(String postageName) {
        this.postageName = postageName;
    }

    public String getPostageId() {
        return postageId;
    }

    public void setPostageId(String postageId) {
        this.postageId = postageId;
    }

    public int getOneGrate() {
        return oneGrate;
    }

    public void setOneGrate(int oneGrate) {
        this.oneGrate = oneGrate;
    }

    public int getTwoGrate() {
        return twoGrate;
    }

    public void setTwoGrate(int twoGrate) {
        this.twoGrate = twoGrate;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
