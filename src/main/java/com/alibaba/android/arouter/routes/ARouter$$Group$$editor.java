package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.synovia.editor.EditorActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group for the "editor" group (the rich-text editor). 8 is ARouter's TypeKind for string.
 */
public class ARouter$$Group$$editor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/editor/rich", RouteMeta.build(RouteType.ACTIVITY, EditorActivity.class, "/editor/rich", "editor", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
  }
}
