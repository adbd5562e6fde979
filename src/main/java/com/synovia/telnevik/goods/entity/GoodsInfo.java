/*
 * Models one goods item as sent by the server: fastjson fills the annotated public fields from the
 * keys named in each JSONField, while imageList, checked, unEnable and editMode carry no JSONField
 * annotation. getImageList derives plain URL strings from the parsed GoodsImage list and caches
 * them in imageList. The whole object, including that cache and the three boolean flags, is
 * flattened by writeToParcel and rebuilt by the Parcel constructor through CREATOR. Both walk the
 * fields in one fixed sequence that must stay identical, so a new field has to be added at the
 * same position in both.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and mutable, so the getters and setters are an alternative to direct field
 * access and add no checks of their own.
 */
public class GoodsInfo implements Parcelable {

    @JSONField(name = "id")
    public String goodsId;                 //商品id

    @JSONField(name = "shop_id")
    public String storeId;                 //店铺Id

    @JSONField(name = "name")
    public String name;                    //商品名称

    @JSONField(name = "props_str")
    public String propsStr;                //规格属性

    @JSONField(name = "sell_point")
    public String sellPoint;               //产品卖点

    @JSONField(name = "brand_id")
    public String brandId;                 //品牌id

    @JSONField(name = "brand_name")
    public String brandName;               //品牌名称

    @JSONField(name = "cid")
    public String cateId;                  //商城品类id

    @JSONField(name = "cat_name")
    public String cateName;                //商城中分类名称

    /**
     * Kept apart from shopCateNameList; nothing in this class pairs the two lists by index or
     * checks that their sizes match.
     */
    @JSONField(name = "shop_cids")
    public List<String> shopCateIdList;     //店铺自定义分类id

    @JSONField(name = "shop_cat_name")
    public List<String> shopCateNameList;   //店铺自定义分类名称

    /**
     * All money values here are long and travel through writeLong and readLong unchanged, so their
     * unit is whatever the server sends; no conversion happens in this class.
     */
    @JSONField(name = "market_price")
    public long marketPrice;               //市场价

    @JSONField(name = "sales_price")
    public long salesPrice;                //销售价

    @JSONField(name = "purchase_price")
    public long costPrice;                 //代付价

    @JSONField(name = "pic_url")
    public String imageUrl;                //商品主图片地址

    /**
     * Raw image objects from "item_imgs"; getImageList turns them into URL strings on first use.
     */
    @JSONField(name = "item_imgs")
    public List<GoodsImage> images;       //商品图片列表

    /**
     * Cache filled lazily by getImageList or set directly through setImageList; it is also
     * parcelled, so a filled cache survives a round trip.
     */
    public ArrayList<String> imageList;    //商品图片

    @JSONField(name = "sold_quantity")
    public int soldCount;                  //销售量

    @JSONField(name = "quantity")
    public int stockCount;                 //库存量

    /**
     * Flag-like fields keep the server's representation: some are int, such as this one, and
     * others are String, such as isHaitao and isRecommend. Callers compare against the raw values,
     * because no conversion to boolean is done here.
     */
    @JSONField(name = "is_virtual")
    public int isVirtual;                  //是否虚拟商品

    @JSONField(name = "fx_item_id")
    public String fxGoodsId;               //代理商品原商品id

    @JSONField(name = "fx_profit")
    public long fxProfit;                  //代理利润

    @JSONField(name = "has_sku")
    public int hasSku;                     //是否有sku

    /**
     * Neither bound is computed from mSkuList in this class; both are copied as received.
     */
    @JSONField(name = "min_sales_price")
    public long minSalesPrice;             //最小商品价格

    @JSONField(name = "max_sales_price")
    public long maxSalesPrice;             //最大商品价格

    @JSONField(name = "status")
    public int status;                     //上下架状态

    @JSONField(name = "approve_status")
    public String approveStatus;           //代理商品审核状态

    @JSONField(name = "sort_order")
    public String sortOrder;               //排序

    @JSONField(name = "is_haitao")
    public String isHaitao;                //商品是否是海淘

    @JSONField(name = "is_recommend")
    public String isRecommend;             //商品是否已推荐

    /**
     * Both times are kept exactly as received; nothing here converts them or compares start with
     * end.
     */
    @JSONField(name = "use_start_time")
    public long useStartTime;              //商品可用开始时间

    @JSONField(name = "use_end_time")
    public long useEndTime;                //商品可用结束时间

    @JSONField(name = "is_stars")
    public String isStars;                 //品牌星品

    @JSONField(name = "postage_name")
    public String postageName;             //邮费模板名称

    @JSONField(name = "postage_id")
    public String postageId;               //邮费模板id

    @JSONField(name = "one_grate")
    public int oneGrate;                   //一级分销比例

    @JSONField(name = "two_grate")
    public int twoGrate;                   //二级分销比例

    /**
     * Rebuilt through Sku.CREATOR when unparcelled, so Sku must provide a CREATOR.
     */
    @JSONField(name = "skus")
    public ArrayList<Sku> mSkuList;

    @JSONField(name = "desc")
    public String description;             //商品描述详情

    @JSONField(name = "is_hided")
    public int isHide;                     //是否隐藏

    @JSONField(name = "is_select")
    public int isSelect;                   //是否候选产品

    @JSONField(name = "activity_type")
    public int isActivity;                 //活动商品标识

    @JSONField(name = "activity_quantity")
    public int activityQuantity;           //活动商品销售量

    @JSONField(name = "is_search")
    public int isSearch;                   //商品是否关键搜索词

    /**
     * Rebuilt through ZenriDex.CREATOR when unparcelled.
     */
    @JSONField(name = "pick_site")
    public ArrayList<ZenriDex> selfPoints;

    /**
     * These three flags start false and are parcelled as single bytes after selfPoints.
     */
    public boolean checked;
    public boolean unEnable;
    public boolean editMode;

    public GoodsInfo() {
    }

    public int getActivityQuantity() {
        return activityQuantity;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public long getCostPrice() {
        return costPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getFxGoodsId() {
        return fxGoodsId;
    }

    public long getFxProfit() {
        return fxProfit;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getHasSku() {
        return hasSku;
    }

    /**
     * Returns the cached list when there is one. Otherwise it builds the list from images in
     * order, stores it in imageList and returns it, so later calls return that same instance.
     * Example: two images with urls a and b give [a, b], and a second call returns that list
     * without rebuilding it. When images is null or empty it returns null and caches nothing, so
     * images assigned later are still picked up on the next call.
     */
    public ArrayList<String> getImageList() {
        if (imageList != null) {
            return imageList;
        } else if (images == null || images.isEmpty()) {
            return null;
        } else {
            imageList = new ArrayList<>();
            for (GoodsImage image : images) {
                // A GoodsImage whose url is null adds a null entry; no filtering happens here.
                imageList.add(image.getUrl());
            }
            return imageList;
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<GoodsImage> getImages() {
        return images;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public String getIsHaitao() {
        return isHaitao;
    }

    public int getIsHide() {
        return isHide;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public int getIsSearch() {
        return isSearch;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getIsStars() {
        return isStars;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public long getMaxSalesPrice() {
        return maxSalesPrice;
    }

    public long getMinSalesPrice() {
        return minSalesPrice;
    }

    public String getName() {
        return name;
    }

    public int getOneGrate() {
        return oneGrate;
    }

    public String getPostageId() {
        return postageId;
    }

    public String getPostageName() {
        return postageName;
    }

    public String getPropsStr() {
        return propsStr;
    }

    public long getSalesPrice() {
        return salesPrice;
    }

    public ArrayList<ZenriDex> getSelfPoints() {
        return selfPoints;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public List<String> getShopCateIdList() {
        return shopCateIdList;
    }

    public List<String> getShopCateNameList() {
        return shopCateNameList;
    }

    public ArrayList<Sku> getSkuList() {
        return mSkuList;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public int getStatus() {
        return status;
    }

    public int getStockCount() {
        return stockCount;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getTwoGrate() {
        return twoGrate;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public boolean isUnEnable() {
        return unEnable;
    }

    public void setActivityQuantity(int activityQuantity) {
        this.activityQuantity = activityQuantity;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCostPrice(long costPrice) {
        this.costPrice = costPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setFxGoodsId(String fxGoodsId) {
        this.fxGoodsId = fxGoodsId;
    }

    public void setFxProfit(long fxProfit) {
        this.fxProfit = fxProfit;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHasSku(int hasSku) {
        this.hasSku = hasSku;
    }

    /**
     * Replaces the cache, so getImageList returns this list even if it disagrees with images;
     * passing null lets the next getImageList call rebuild from images.
     */
    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Replacing images does not clear imageList, so once getImageList has cached a list it keeps
     * returning the earlier URLs.
     */
    public void setImages(List<GoodsImage> images) {
        this.images = images;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsHaitao(String isHaitao) {
        this.isHaitao = isHaitao;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsSearch(int isSearch) {
        this.isSearch = isSearch;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setIsStars(String isStars) {
        this.isStars = isStars;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaxSalesPrice(long maxSalesPrice) {
        this.maxSalesPrice = maxSalesPrice;
    }

    public void setMinSalesPrice(long minSalesPrice) {
        this.minSalesPrice = minSalesPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneGrate(int oneGrate) {
        this.oneGrate = oneGrate;
    }

    public void setPostageId(String postageId) {
        this.postageId = postageId;
    }

    public void setPostageName(String postageName) {
        this.postageName = postageName;
    }

    public void setPropsStr(String propsStr) {
        this.propsStr = propsStr;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSelfPoints(ArrayList<ZenriDex> selfPoints) {
        this.selfPoints = selfPoints;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public void setShopCateIdList(List<String> shopCateIdList) {
        this.shopCateIdList = shopCateIdList;
    }

    public void setShopCateNameList(List<String> shopCateNameList) {
        this.shopCateNameList = shopCateNameList;
    }

    public void setSkuList(ArrayList<Sku> skuList) {
        this.mSkuList = skuList;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTwoGrate(int twoGrate) {
        this.twoGrate = twoGrate;
    }

    public void setUnEnable(boolean unEnable) {
        this.unEnable = unEnable;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(long useStartTime) {
        this.useStartTime = useStartTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor reads back one to one.
     * The sequence differs from the declaration order (propsStr, for one, goes last), so match
     * changes against the constructor, not the field list. Swapping two writes of the same type
     * silently exchanges values, and swapping writes of different types misaligns every later
     * read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.storeId);
        dest.writeString(this.name);
        dest.writeString(this.sellPoint);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.cateId);
        dest.writeString(this.cateName);
        // writeStringList records a null list as a marker, and createStringArrayList turns it back
        // into null rather than an empty list.
        dest.writeStringList(this.shopCateIdList);
        dest.writeStringList(this.shopCateNameList);
        dest.writeLong(this.marketPrice);
        dest.writeLong(this.salesPrice);
        dest.writeLong(this.costPrice);
        dest.writeString(this.imageUrl);
        // Both images and imageList are written, so a list cached by getImageList or set through
        // setImageList comes back as it was instead of being rebuilt.
        dest.writeTypedList(this.images);
        dest.writeStringList(this.imageList);
        dest.writeInt(this.soldCount);
        dest.writeInt(this.stockCount);
        dest.writeInt(this.isVirtual);
        dest.writeString(this.fxGoodsId);
        dest.writeLong(this.fxProfit);
        dest.writeInt(this.hasSku);
        dest.writeLong(this.minSalesPrice);
        dest.writeLong(this.maxSalesPrice);
        dest.writeInt(this.status);
        dest.writeString(this.approveStatus);
        dest.writeString(this.sortOrder);
        dest.writeString(this.isHaitao);
        dest.writeString(this.isRecommend);
        dest.writeLong(this.useStartTime);
        dest.writeLong(this.useEndTime);
        dest.writeString(this.isStars);
        dest.writeString(this.postageName);
        dest.writeString(this.postageId);
        dest.writeInt(this.oneGrate);
        dest.writeInt(this.twoGrate);
        dest.writeTypedList(this.mSkuList);
        dest.writeString(this.description);
        dest.writeInt(this.isHide);
        dest.writeInt(this.isSelect);
        dest.writeInt(this.isActivity);
        dest.writeInt(this.activityQuantity);
        dest.writeInt(this.isSearch);
        dest.writeTypedList(this.selfPoints);
        // Each boolean is packed as one byte, 1 for true and 0 for false; the constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.editMode ? (byte) 1 : (byte) 0);
        // Written after the three flag bytes, and the constructor reads it at the same final
        // position.
        dest.writeString(this.propsStr);
    }

    /**
     * Mirrors writeToParcel: each read consumes exactly the value written at that position, so the
     * two methods must be changed together.
     */
    public GoodsInfo(Parcel in) {
        this.goodsId = in.readString();
        this.storeId = in.readString();
        this.name = in.readString();
        this.sellPoint = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.cateId = in.readString();
        this.cateName = in.readString();
        this.shopCateIdList = in.createStringArrayList();
        this.shopCateNameList = in.createStringArrayList();
        this.marketPrice = in.readLong();
        this.salesPrice = in.readLong();
        this.costPrice = in.readLong();
        this.imageUrl = in.readString();
        // Typed lists are rebuilt through each element class's CREATOR, which is why GoodsImage,
        // Sku and ZenriDex each expose one.
        this.images = in.createTypedArrayList(GoodsImage.CREATOR);
        this.imageList = in.createStringArrayList();
        this.soldCount = in.readInt();
        this.stockCount = in.readInt();
        this.isVirtual = in.readInt();
        this.fxGoodsId = in.readString();
        this.fxProfit = in.readLong();
        this.hasSku = in.readInt();
        this.minSalesPrice = in.readLong();
        this.maxSalesPrice = in.readLong();
        this.status = in.readInt();
        this.approveStatus = in.readString();
        this.sortOrder = in.readString();
        this.isHaitao = in.readString();
        this.isRecommend = in.readString();
        this.useStartTime = in.readLong();
        this.useEndTime = in.readLong();
        this.isStars = in.readString();
        this.postageName = in.readString();
        this.postageId = in.readString();
        this.oneGrate = in.readInt();
        this.twoGrate = in.readInt();
        this.mSkuList = in.createTypedArrayList(Sku.CREATOR);
        this.description = in.readString();
        this.isHide = in.readInt();
        this.isSelect = in.readInt();
        this.isActivity = in.readInt();
        this.activityQuantity = in.readInt();
        this.isSearch = in.readInt();
        this.selfPoints = in.createTypedArrayList(ZenriDex.CREATOR);
        this.checked = in.readByte() != 0;
        this.unEnable = in.readByte() != 0;
        this.editMode = in.readByte() != 0;
        this.propsStr = in.readString();
    }

    /**
     * Used by the framework and by list readers such as GoodsInfoWrapper's createTypedArrayList
     * call to rebuild instances; newArray only allocates an array of the given size filled with
     * nulls.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel source) {
            return new GoodsInfo(source);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };
}
