package app.telnevik.template.router;

import com.synovia.telnevik.template.entity.DisplayRouter;

/**
 * The shared renderer of the text units: shows the router's activity or goods card in a
 * container (see {@link RouterViewRenderer#render}). It keeps no row of its own, so bind and
 * clear have nothing to do.
 */
public class GoodsRenderer extends RouterViewRenderer {

    public static GoodsRenderer instance;

    public static GoodsRenderer getInstance() {
        if (instance == null) {
            instance = new GoodsRenderer();
        }
        return instance;
    }

    @Override
    public void bind(DisplayRouter item) {
    }

    @Override
    public void clear() {
    }
}
