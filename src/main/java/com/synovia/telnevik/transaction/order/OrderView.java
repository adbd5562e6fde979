/*
 * Drives an order screen with two goods tabs: material goods (goodsType 0) and virtual goods
 * (goodsType 1). Each tab has a fragment in its own container and its own list of filter groups.
 * The constructor builds both filter lists and wires the tab RadioGroup, bindData adds both
 * fragments at once, and a tab change flips which container is visible and refreshes the filter
 * badge. Taps on search and shuffle arrive through dispatchAction, and shuffle opens a filter
 * dialog whose confirmed positions go to the current tab's fragment. The select* callbacks mark
 * items in materialFilters by fixed group index, so that list's order must stay as
 * initMaterialFilters builds it.
 */
package com.synovia.telnevik.transaction.order;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synovia.telnevik.widget.dialog.FilterDialogFragment;
import com.synovia.telnevik.widget.entity.FilterData;
import com.synovia.telnevik.widget.entity.FilterItem;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import d.j.model.Analytics;
import app.order.ui.OrderMainPresenter;
import app.order.ui.OrderMainView;
import order.material.MaterialFragment;
import app.order.virtual.OrderVirtualFragment;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderView extends OrderMainPresenter {

    /**
     * Assigned by OrderView_ViewBinding from the layout and set back to null by its unbind.
     */
    public View mViewMaterialContent;
    public View mViewVirtualContent;
    public RadioGroup mRgGoods;
    public RadioButton mRbMaterial;
    public RadioButton mRbVirtual;
    public ImageView mViewShuffle;

    /**
     * Set by bindData; commitFragments and both shuffle dialog callbacks dereference these, so
     * bindData must run first.
     */
    public MaterialFragment materialFragment;
    public OrderVirtualFragment virtualFragment;

    /**
     * Three groups in fixed order: index 0 activity, 1 delivery, 2 order time. The select methods
     * and the material dialog's three positions rely on these indices.
     */
    public ArrayList<FilterData> materialFilters;

    /**
     * Two groups: index 0 activity and 1 order time, matching the two positions the virtual dialog
     * passes to updateCounts.
     */
    public ArrayList<FilterData> virtualFilters;

    /**
     * 0 for the material tab, 1 for the virtual tab. It is written by selectTab and both show
     * methods, and read by dispatchAction to choose the search type and the filter list.
     */
    public int goodsType;

    public OrderView(View view, OrderMainView mainView) {
        super(view, mainView);
        // Both lists are built before the tab listener is attached, so a tab change can always
        // recount them.
        initFilters();

        bindGoodsTypeListener();
    }

    @Override
    public void bindData(MaterialFragment fragment, OrderVirtualFragment virtualFragment) {
        // The fragments are stored before committing because commitFragments reads them from these
        // fields.
        this.materialFragment = fragment;
        this.virtualFragment = virtualFragment;
        commitFragments();
    }

    @Override
    public void setAutoSelect(boolean isSelected) {
        // This screen has no refresh layout, and the MVP base keeps no refreshing state.
    }

    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_search:
                Postcard search = ARouter.getInstance()
                        .build("/telnevik/order/search");
                // Any goodsType other than 0 searches with type 1.
                search.withInt("KEY_SEARCH_TYPE", goodsType == 0 ? 0 : 1);
                search.navigation();

                Analytics.trackOrderSearch();
                break;

            case R.id.view_shuffle:
                // Only goodsType 0 or 1 opens a dialog; for any other value nothing opens, but the
                // tracking call below still runs.
                if (goodsType == 0) {
                    FilterDialogFragment shuffleMaterial = FilterDialogFragment.newInstance(materialFilters);
                    shuffleMaterial.setConfirmListener(positions -> {
                        // The dialog returns one position per group in list order: activity,
                        // delivery, order time. The badge is then recounted from materialFilters.
                        materialFragment.applyPositions(positions.get(0), positions.get(1), positions.get(2));
                        updateSelectedCount(materialFilters);
                    });
                    // Shown on the presenter's child fragment manager, tagged with the dialog
                    // class name.
                    shuffleMaterial.show(getPresenter().getChildManager(), FilterDialogFragment.class.getSimpleName());
                }

                if (goodsType == 1) {
                    FilterDialogFragment shuffleVirtual = FilterDialogFragment.newInstance(virtualFilters);
                    shuffleVirtual.setConfirmListener(positions -> {
                        // Only two positions here, activity and order time, because the virtual
                        // list has no delivery group.
                        virtualFragment.updateCounts(positions.get(0), positions.get(1));
                        updateSelectedCount(virtualFilters);
                    });
                    shuffleVirtual.show(getPresenter().getChildManager(), FilterDialogFragment.class.getSimpleName());
                }

                Analytics.trackOrderScreen();
                break;

            default:
                break;
        }
    }

    @Override
    public void selectActivity(int activityType) {
        // 更新活动类型选中状态.
        if (materialFilters != null && materialFilters.size() >= 3) {
            FilterData activity = materialFilters.get(0);
            for (int i = 0; i < activity.getFilterContent().size(); i++) {
                FilterItem goodsActivity = activity.getFilterContent().get(i);
                if (activityType == 0 || activityType == 1 || activityType == 2 || activityType == 3 || activityType == 4) {
                    goodsActivity.setSelected(i == activityType);
                } else {
                    goodsActivity.setSelected(false);
                }
            }
        }
    }

    @Override
    public void selectShipping(int shippingType) {
        // 更新物流类型选中状态.
        if (materialFilters != null && materialFilters.size() >= 3) {
            FilterData shipping = materialFilters.get(1);
            for (int i = 0; i < shipping.getFilterContent().size(); i++) {
                FilterItem shippingItem = shipping.getFilterContent().get(i);
                // Values 0 to 2 select the item at that index. Any other value matches no case and
                // leaves every item's current state unchanged, unlike selectOrderDate.
                switch (shippingType) {
                    case 0:
                        shippingItem.setSelected(i == 0);
                        break;
                    case 1:
                        shippingItem.setSelected(i == 1);
                        break;
                    case 2:
                        shippingItem.setSelected(i == 2);
                        break;
                }
            }
        }
    }

    @Override
    public void selectOrderDate(int orderDate) {
        // 更新下单时间选中状态.
        if (materialFilters != null && materialFilters.size() >= 3) {
            FilterData orderDateFilter = materialFilters.get(2);
            for (int i = 0; i < orderDateFilter.getFilterContent().size(); i++) {
                FilterItem orderDateItem = orderDateFilter.getFilterContent().get(i);
                // Starts as false, so an orderDate outside 0..2 clears every item in the order
                // time group.
                boolean isSelect = false;
                switch (orderDate) {
                    case 0:
                        isSelect = i == 0;
                        break;
                    case 1:
                        isSelect = i == 1;
                        break;
                    case 2:
                        isSelect = i == 2;
                        break;
                }
                orderDateItem.setSelected(isSelect);
            }
        }
    }

    @Override
    public void selectTab(int position) {
        // goodsType is stored first. Only positions 0 and 1 switch the visible tab and the badge;
        // other values only change goodsType.
        goodsType = position;
        switch (position) {
            case 0:
                showMaterialGoods();
                updateSelectedCount(materialFilters);
                break;
            case 1:
                showVirtualGoods();
                updateSelectedCount(virtualFilters);
                break;
        }
    }

    /**
     * The badge is created once, cached in the view's tag and reused afterwards. Example: value 3
     * shows the text "3" with the selected shuffle icon. A value of 0 or less restores the plain
     * icon and hides an existing badge but keeps it in the tag.
     */
    public final void updateShuffleBadge(int value) {

        Badge badge;

        Object tag = mViewShuffle.getTag();
        if (tag instanceof Badge) {
            badge = (Badge) tag;
        } else {
            badge = null;
        }

        if (value > 0) {
            if (badge == null) {
                // The id is read before the badge is bound and written back afterwards, so the
                // shuffle view still carries the id that dispatchAction switches on.
                int id = mViewShuffle.getId();

                badge = new QBadgeView(getContext())
                        .bindTarget(mViewShuffle)
                        .setShowShadow(true)
                        .setBadgeTextSize(11.0F, true)
                        .setGravityOffset(0.0F, 0.0F, true)
                        .setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setBadgeBackgroundColor(getColor(R.color.colorPrimary));

                mViewShuffle.setId(id);
                // Keeping the badge in the tag lets later calls update it instead of creating
                // another.
                mViewShuffle.setTag(badge);
            }

            badge.setBadgeText(Integer.toString(value));
            mViewShuffle.setImageResource(R.drawable.telnevik_order_shuffle_select);

        } else {
            mViewShuffle.setImageResource(R.drawable.telnevik_order_shuffle);

            if (badge != null) {
                badge.hide(true);
            }
        }
    }

    @NonNull
    public final void initMaterialFilters() {
        // Group order here sets the indices that selectActivity, selectShipping, selectOrderDate
        // and the material dialog depend on.
        materialFilters = new ArrayList<>();
        addActivityFilter(materialFilters);
        addDeliveryFilter(materialFilters);
        addOrderTimeFilter(materialFilters);
    }

    public final void initVirtualFilters() {
        // The virtual list gets no delivery group, so its second group is order time.
        virtualFilters = new ArrayList<>();
        addActivityFilter(virtualFilters);
        addOrderTimeFilter(virtualFilters);
    }

    public final void initFilters() {
        initMaterialFilters();
        initVirtualFilters();
    }

    public final void commitFragments() {
        // Both fragments go into their containers in one transaction. Tab switches later toggle
        // the container views' visibility instead of hiding fragments.
        FragmentManager childManager = getPresenter().getChildManager();
        FragmentTransaction transaction = childManager.beginTransaction();

        transaction.add(R.id.fl_material_content, materialFragment, MaterialFragment.class.getSimpleName());
        transaction.add(R.id.fl_virtual_content, virtualFragment, OrderVirtualFragment.class.getSimpleName());

        transaction.commit();
    }

    public final void bindGoodsTypeListener() {
        // Fires when the user changes tab. The show methods call check on an id that is already
        // checked, and RadioGroup does not re-fire for that, so this does not loop.
        mRgGoods.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_material) {
                // 显示实物商品.
                showMaterialGoods();
                updateSelectedCount(materialFilters);

            } else if (checkedId == R.id.rb_virtual) {
                // 显示虚拟商品.
                showVirtualGoods();
                updateSelectedCount(virtualFilters);
            }
        });
    }

    public final void showMaterialGoods() {
        // The presenter tab type, goodsType and the radio state are set together so all three
        // agree before the containers swap.
        getPresenter().setTabType(0);

        goodsType = 0; // 实物商品.

        mRgGoods.check(R.id.rb_material); // 选中实物商品.

        mViewMaterialContent.setVisibility(View.VISIBLE);
        mViewVirtualContent.setVisibility(View.GONE);
    }

    public final void showVirtualGoods() {
        // Mirror of showMaterialGoods for tab 1.
        getPresenter().setTabType(1);

        goodsType = 1; // 虚拟商品.

        mRgGoods.check(R.id.rb_virtual); // 选中虚拟商品.

        mViewMaterialContent.setVisibility(View.GONE);
        mViewVirtualContent.setVisibility(View.VISIBLE);
    }

    /**
     * 统计选中的条目数并更新筛选角标.
     */
    public final void updateSelectedCount(ArrayList<FilterData> filters) {
        // A null list leaves the badge as it is.
        if (filters == null) return;

        // Counts selected items across every group. Example: one activity item and one order time
        // item selected gives 2, and the badge shows "2".
        int selectCount = 0;
        for (FilterData data : filters) {
            for (FilterItem item : data.getFilterContent()) {
                if (item.isSelected()) {
                    selectCount += 1;
                }
            }
        }

        updateShuffleBadge(selectCount);
    }

    /**
     * Appends one group with a title from resources and one item per entry of the order time
     * string array. It is also called with virtualFilters despite the parameter name.
     */
    public final void addOrderTimeFilter(ArrayList<FilterData> materialFilters) {
        // By the time order filter.
        FilterData orderTime = new FilterData();

        // 标题.
        orderTime.setFilterTitle(getString(R.string.telnevik_order_filter_title_by_ordertime));

        // 内容.
        List<FilterItem> orderTimeContent = new ArrayList<>();

        // An empty array yields a group with no items, which the counting and select loops simply
        // pass over.
        String[] orderTimeStrings = getStringArray(R.array.telnevik_ordertime_type);
        for (int i = 0; i < orderTimeStrings.length; i++) {
            FilterItem item = new FilterItem();
            item.setName(orderTimeStrings[i]);
            orderTimeContent.add(item);
        }

        orderTime.setFilterContent(orderTimeContent);

        materialFilters.add(orderTime);
    }

    public final void addActivityFilter(List<FilterData> materialFilters) {
        // By activity filter.
        FilterData activity = new FilterData();
        activity.setFilterTitle(getString(R.string.telnevik_order_filter_title_by_activity));

        List<FilterItem> activityContent = new ArrayList<>();

        // selectActivity addresses these items by position, so the array order decides which
        // activityType selects which item.
        String[] activityTypes = getStringArray(R.array.telnevik_activity_type);
        for (int i = 0; i < activityTypes.length; i++) {
            FilterItem item = new FilterItem();
            item.setName(activityTypes[i]);
            activityContent.add(item);
        }

        activity.setFilterContent(activityContent);

        materialFilters.add(activity);
    }

    public final void addDeliveryFilter(List<FilterData> materialFilters) {
        // By delivery filter.
        FilterData delivery = new FilterData();
        delivery.setFilterTitle(getString(R.string.telnevik_order_filter_title_by_delivery));

        List<FilterItem> deliveryContent = new ArrayList<>();

        // selectShipping marks these items by position 0 to 2, so the array order decides which
        // shippingType matches which entry.
        String[] typeStrings = getStringArray(R.array.telnevik_delivery_type);
        for (int i = 0; i < typeStrings.length; i++) {
            FilterItem item = new FilterItem();
            item.setName(typeStrings[i]);
            deliveryContent.add(item);
        }

        delivery.setFilterContent(deliveryContent);

        materialFilters.add(delivery);
    }
}
