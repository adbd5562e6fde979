package app.shop.feature;

/**
 * Posted on the EventBus when the seckill goods have changed; the seckill lists reload their
 * first page on it.
 */
public class UpdateSeckillEvent {
}
