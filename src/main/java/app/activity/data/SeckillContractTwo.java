/*
 * View contract extending RecommendContract with a single hide-seckill-loading callback.
 */
package app.activity.data;

public interface SeckillContractTwo extends RecommendContract {

    void hideSeckillLoading();
}
