package com.calderio.mother.manager;

/** Events of the main app's screens, posted on the default EventBus. */
public final class AppEvents {

    private AppEvents() {
    }

    /** Goods were put on sale, taken off or deleted: the goods lists reload. */
    public static class GoodsChangedEvent {
    }
}
