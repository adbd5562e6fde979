package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.synovia.editor.EditorActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the rich text editor (com.synovia.editor), in the form of the given
 * ARouter$$Group$$telnevik: one entry per path, the parameter map from the destination's
 * $$ARouter$$Autowired class (kinds: 0 boolean, 3 int, 4 long, 6 float, 8 String, 9 Serializable,
 * 10 Parcelable, 11 object).
 */
public class ARouter$$Group$$editor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/editor/rich", RouteMeta.build(RouteType.ACTIVITY, EditorActivity.class, "/editor/rich", "editor", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
  }
}
