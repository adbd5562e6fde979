/*
 * Static helpers that turn a selected list position into OrderParam filter fields. Each stores the
 * position itself first, which OrderMainFragment reads back to restore the selection, and then
 * sets the field derived from it.
 */
package app.order.ui;

import com.synovia.telnevik.transaction.entity.OrderParam;

/**
 * 设置{@link OrderParam}的筛选参数
 */

public class OrderParamHelper {

    /**
     * 设置活动筛选项
     *
     * @param param    筛选参数项
     * @param position 对应的选择项
     */
    public static void applyActivity(OrderParam param, int position) {
        // 初始化各个参数
        param.setActivityPos(position);
        // All five flags are cleared first, so at most the chosen position's flag ends at 1.
        // Positions outside 0 to 4 leave every flag at 0. Example: position 2 sets IsBargain, and
        // position 3 sets IsZhuan.
        param.setIsMiao(0);
        param.setIsTuan(0);
        param.setIsZhuan(0);
        param.setIsBargain(0);
        param.setIsGroupBack(0);

        switch (position) {
            case 0:
                param.setIsMiao(1);
                break;

            case 1:
                param.setIsTuan(1);
                break;

            case 2:
                param.setIsBargain(1);
                break;

            case 3:
                param.setIsZhuan(1);
                break;

            case 4:
                param.setIsGroupBack(1);
                break;
        }
    }

    /**
     * 设置商品配送方式
     *
     * @param param    筛选参数项
     * @param position 配送方式
     */
    public static void applyShipping(OrderParam param, int position) {
        param.setShippingPos(position);
        // Positions map in reverse, 0 to 3, 1 to 2 and 2 to 1. Any other position, negative
        // included, gives -1.
        switch (position) {
            case 0:
                param.setShippingType(3);
                break;

            case 1:
                param.setShippingType(2);
                break;

            case 2:
                param.setShippingType(1);
                break;

            default:
                param.setShippingType(-1);
                break;
        }
    }

    /**
     * 设置订单时间
     *
     * @param param    筛选参数项
     * @param position 订单时间选项
     */
    public static void applyOrderDate(OrderParam param, int position) {
        param.setOrderDatePos(position);
        // Example: position 1 stores 7, positions 0 and 2 store 1 and 15, and anything else stores
        // -1.
        switch (position) {
            case 0:
                param.setOrderDate(1);
                break;

            case 1:
                param.setOrderDate(7);
                break;

            case 2:
                param.setOrderDate(15);
                break;

            default:
                param.setOrderDate(-1);
                break;
        }
    }
}
