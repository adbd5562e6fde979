package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in shop backend (not the real service): the template part's endpoints. The platform's
 * templates and its best pages (both with their modules), the store's own pages (custom
 * templates: saved, previewed, published, renamed, deleted, used as the store's home, uploaded),
 * the editor's unit groups, pictures, jump types and activity types, the activity goods a module
 * shows, and the store's prize exchange records. Pages keep their modules as the editor sends
 * them ("content": module, module_type, module_value with ids); they go back as display items with
 * the activities and goods of those ids. Everything store-owned is scoped to the signed-in
 * account's store; times are seconds.
 */
public final class TemplateEndpoints {

    static final String TEMPLATES = "tpl_templates";
    static final String BEST = "tpl_best";
    static final String PAGES = "tpl_custom";
    static final String PREVIEWS = "tpl_previews";
    static final String HOMES = "tpl_homes";
    static final String UNIT_GROUPS = "tpl_unit_groups";
    static final String IMAGES = "tpl_images";
    static final String ROUTER_TYPES = "tpl_router_types";
    static final String ACTIVITY_TYPES = "tpl_activity_types";
    static final String ACTIVITY_GOODS = "tpl_activity_goods";
    static final String PRIZE_RECORDS = "integral_prize_records";
    static final String GOODS = "goods";

    /** use_status of a store page: 1 saved, 2 the store's home. */
    static final int PAGE_SAVED = 1;
    static final int PAGE_IN_USE = 2;

    private TemplateEndpoints() {
    }

    public static void register(Backend b) {
        // the template centre
        b.on("GET", "/api/template/stat", TemplateEndpoints::stat);
        b.on("GET", "/api/template/index-list", call -> page(call, withUse(call, StoreEndpoints.owned(call, TEMPLATES))));
        b.on("GET", "/api/template/best-list", call -> page(call, StoreEndpoints.owned(call, BEST)));
        b.on("PUT", "/api/template/detail/{id}", TemplateEndpoints::viewed);
        b.on("POST", "/api/use/template/{id}", TemplateEndpoints::useTemplate);
        b.on("GET", "/api/copy/template/{id}", TemplateEndpoints::copyPage);
        // the store's pages
        b.on("GET", "/api/template/custom-list", TemplateEndpoints::customList);
        b.on("GET", "/api/template/display-items", call -> withPage(call, page -> Reply.ok(display(call, page))));
        b.on("POST", "/api/template/use", TemplateEndpoints::usePage);
        b.on("PUT", "/api/template/update", TemplateEndpoints::updatePage);
        b.on("POST", "/api/template/upload", TemplateEndpoints::uploadPage);
        b.on("POST", "/api/save/template", TemplateEndpoints::savePage);
        b.on("PUT", "/api/save/template/{id}", TemplateEndpoints::savePage);
        b.on("POST", "/api/preview/template", TemplateEndpoints::preview);
        b.on("POST", "/api/publish/template", TemplateEndpoints::publish);
        b.on("POST", "/api/template/publish", TemplateEndpoints::published);
        // the editor
        b.on("GET", "/api/template/unit-group-list", call -> Reply.ok(call.store.all(UNIT_GROUPS)));
        b.on("GET", "/api/template/image-list", TemplateEndpoints::images);
        b.on("GET", "/api/router/type-list", call -> Reply.ok(call.store.all(ROUTER_TYPES)));
        b.on("GET", "/api/activity/type-list", call -> Reply.ok(call.store.all(ACTIVITY_TYPES)));
        b.on("GET", "/api/activity/goods-list", TemplateEndpoints::activityGoods);
        // points: the prizes customers exchanged
        b.on("GET", "/api/prize/records", TemplateEndpoints::prizeRecords);
    }

    // ------------------------------------------------------------------ template centre

    /** The store's own pages: none (0), some (1), or one of them is its home (2, with its name and picture). */
    static Reply stat(Call call) {
        List<JSONObject> pages = StoreEndpoints.owned(call, PAGES);
        JSONObject stat = new JSONObject(true);
        stat.put("use_status", pages.isEmpty() ? 0 : 1);
        stat.put("count", pages.size());
        for (JSONObject page : pages) {
            if (page.getIntValue("use_status") == PAGE_IN_USE) {
                stat.put("use_status", PAGE_IN_USE);
                stat.put("name", page.getString("name"));
                stat.put("pic_url", page.getString("pic_url"));
            }
        }
        return Reply.ok(stat);
    }

    /** The platform's templates, the one the store's home uses marked use_status 2. */
    static List<JSONObject> withUse(Call call, List<JSONObject> templates) {
        JSONObject home = home(call);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject template : templates) {
            JSONObject item = summary(template);
            boolean used = home != null && home.getIntValue("template_type") == 2
                    && template.getString("id").equals(home.getString("template_id"));
            item.put("use_status", used ? 2 : 0);
            out.add(item);
        }
        return out;
    }

    /** Someone opened the preview of a template or best page: its view count goes up. */
    static Reply viewed(Call call) {
        JSONObject item = call.store.find(TEMPLATES, call.id());
        if (item == null) item = call.store.find(BEST, call.id());
        if (item == null) return Reply.notFound();
        item.put("view_count", item.getIntValue("view_count") + 1);
        return Reply.ok(null);
    }

    /** The store's home becomes the platform template (template_type 2); no own page is in use then. */
    static Reply useTemplate(Call call) {
        JSONObject template = call.store.find(TEMPLATES, call.id());
        if (template == null) return Reply.notFound();
        setHome(call, 2, template.getString("id"));
        for (JSONObject page : StoreEndpoints.owned(call, PAGES)) page.put("use_status", PAGE_SAVED);
        template.put("used_count", template.getIntValue("used_count") + 1);
        return Reply.ok(null);
    }

    /** A best page's modules, to start a new page from (it counts as one more copy). */
    static Reply copyPage(Call call) {
        JSONObject best = call.store.find(BEST, call.id());
        if (best == null) return Reply.notFound();
        best.put("used_count", best.getIntValue("used_count") + 1);
        return Reply.ok(display(call, best));
    }

    // ------------------------------------------------------------------ the store's pages

    static Reply customList(Call call) {
        List<JSONObject> pages = new ArrayList<>();
        for (JSONObject page : StoreEndpoints.owned(call, PAGES)) pages.add(summary(page));
        Collections.reverse(pages);
        return page(call, pages);
    }

    /** One of the store's pages becomes its home (template_type 1); the page used before is released. */
    static Reply usePage(Call call) {
        return withPage(call, page -> {
            for (JSONObject other : StoreEndpoints.owned(call, PAGES)) other.put("use_status", PAGE_SAVED);
            page.put("use_status", PAGE_IN_USE);
            setHome(call, 1, page.getString("id"));
            return Reply.ok(null);
        });
    }

    /** status 3 deletes the page (not the one in use); a name renames it. */
    static Reply updatePage(Call call) {
        return withPage(call, page -> {
            if ("3".equals(call.param("status"))) {
                if (page.getIntValue("use_status") == PAGE_IN_USE) return Reply.fail(1, "使用中的页面不能删除");
                call.store.remove(PAGES, page.getString("id"));
                return Reply.ok(null);
            }
            String name = call.param("name");
            if (name == null || name.trim().isEmpty()) return Reply.fields("name", "标题不能为空");
            page.put("name", name.trim());
            return Reply.ok(null);
        });
    }

    /** An account allowed to (allow_type 1) offers its page as a platform template (type 1) or a best page (type 2). */
    static Reply uploadPage(Call call) {
        return withPage(call, page -> {
            if (page.getIntValue("allow_type") != 1) return Reply.fail(1, "没有上传权限");
            String collection = "1".equals(call.param("type")) ? TEMPLATES : "2".equals(call.param("type")) ? BEST : null;
            if (collection == null) return Reply.fields("type", "上传类型不正确");
            JSONObject copy = new JSONObject(true);
            copy.put("name", page.getString("name"));
            copy.put("pic_url", page.getString("pic_url"));
            copy.put("preview_pic_url", page.getString("preview_pic_url"));
            copy.put("used_count", 0);
            copy.put("content", page.get("content"));
            copy.put("from_page_id", page.getString("id"));
            call.store.insert(collection, copy);
            return Reply.ok(null);
        });
    }

    /** Saves the editor's modules: a new page (POST) or the page of the path (PUT). */
    static Reply savePage(Call call) {
        JSONArray content = content(call);
        if (content == null) return Reply.fields("content", "请至少添加一个模块");
        JSONObject page;
        if (call.pathVars.containsKey("id")) {
            page = StoreEndpoints.ownedItem(call, PAGES, call.id());
            if (page == null) return Reply.notFound();
        } else {
            page = newPage(call);
        }
        page.put("content", content);
        page.put("updated_at", StoreEndpoints.now());
        dropPreview(call);
        return Reply.ok(result(page.getString("id"), null));
    }

    /** Keeps the modules as a preview (replacing the preview of the given preview_id). */
    static Reply preview(Call call) {
        JSONArray content = content(call);
        if (content == null) return Reply.fields("content", "请至少添加一个模块");
        JSONObject preview = previewOf(call);
        if (preview == null) {
            preview = new JSONObject(true);
            preview.put("store_id", call.account.getString("store_id"));
            call.store.insert(PREVIEWS, preview);
        }
        preview.put("content", content);
        return Reply.ok(result(null, preview.getString("id")));
    }

    /** The previewed modules become a page of the store (the page of id, or a new one). */
    static Reply publish(Call call) {
        JSONObject preview = previewOf(call);
        if (preview == null) return Reply.notFound();
        JSONObject page;
        if (call.param("id") != null && !call.param("id").isEmpty()) {
            page = StoreEndpoints.ownedItem(call, PAGES, call.param("id"));
            if (page == null) return Reply.notFound();
        } else {
            page = newPage(call);
        }
        page.put("content", preview.get("content"));
        page.put("published", 1);
        page.put("updated_at", StoreEndpoints.now());
        call.store.remove(PREVIEWS, preview.getString("id"));
        return Reply.ok(result(page.getString("id"), null));
    }

    /** The published page's picture (the captured page) is stored with it. */
    static Reply published(Call call) {
        return withPage(call, page -> {
            String picUrl = call.param("pic_url");
            if (picUrl == null || picUrl.isEmpty()) return Reply.fields("pic_url", "请上传页面图片");
            page.put("pic_url", picUrl);
            page.put("preview_pic_url", picUrl);
            return Reply.ok(result(page.getString("id"), null));
        });
    }

    // ------------------------------------------------------------------ the editor

    static Reply images(Call call) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject image : call.store.all(IMAGES)) {
            if (String.valueOf(image.get("module")).equals(call.param("module"))
                    && String.valueOf(image.get("module_type")).equals(String.valueOf(call.intParam("module_type", 0)))) {
                out.add(image);
            }
        }
        return page(call, out);
    }

    static Reply activityGoods(Call call) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject goods : StoreEndpoints.owned(call, ACTIVITY_GOODS)) {
            if (String.valueOf(goods.get("activity_type")).equals(call.param("activity_type"))) out.add(goods);
        }
        return page(call, out);
    }

    /** The exchanges of the year and month (1-12), of one status (10, 20, 30) or all (no status). */
    static Reply prizeRecords(Call call) {
        int year = call.intParam("year", 0);
        int month = call.intParam("month", 0);
        String status = call.param("status");
        List<JSONObject> out = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (JSONObject record : StoreEndpoints.owned(call, PRIZE_RECORDS)) {
            calendar.setTimeInMillis(record.getLongValue("created_at") * 1000);
            if (year != 0 && calendar.get(Calendar.YEAR) != year) continue;
            if (month != 0 && calendar.get(Calendar.MONTH) + 1 != month) continue;
            if (status != null && !status.equals(String.valueOf(record.get("status")))) continue;
            out.add(record);
        }
        return page(call, out);
    }

    // ------------------------------------------------------------------ helpers

    interface PageAction {
        Reply apply(JSONObject page);
    }

    /** Runs the action on the store's page of the id parameter, or answers 404. */
    static Reply withPage(Call call, PageAction action) {
        JSONObject page = StoreEndpoints.ownedItem(call, PAGES, call.id());
        if (page == null) return Reply.notFound();
        return action.apply(page);
    }

    static Reply page(Call call, List<JSONObject> items) {
        return Reply.ok(Resources.page(items, call.intParam("page", 1), StoreEndpoints.perPage(call)));
    }

    /** A list row: the item without its modules. */
    static JSONObject summary(JSONObject item) {
        JSONObject out = new JSONObject(true);
        out.putAll(item);
        out.remove("content");
        return out;
    }

    static JSONObject newPage(Call call) {
        JSONObject page = new JSONObject(true);
        page.put("store_id", call.account.getString("store_id"));
        page.put("name", "自定义页面" + (StoreEndpoints.owned(call, PAGES).size() + 1));
        page.put("use_status", PAGE_SAVED);
        page.put("allow_type", call.account.getIntValue("template_allow_type"));
        page.put("published", 0);
        page.put("created_at", StoreEndpoints.now());
        return call.store.insert(PAGES, page);
    }

    static JSONObject home(Call call) {
        return call.store.findBy(HOMES, "store_id", call.account.getString("store_id"));
    }

    static void setHome(Call call, int templateType, String templateId) {
        JSONObject home = home(call);
        if (home == null) {
            home = new JSONObject(true);
            home.put("store_id", call.account.getString("store_id"));
            call.store.insert(HOMES, home);
        }
        home.put("template_type", templateType);
        home.put("template_id", templateId);
    }

    /** The modules sent as "content" (a JSON array with at least one module), or null. */
    static JSONArray content(Call call) {
        String text = call.param("content");
        if (text == null) return null;
        try {
            JSONArray modules = JSON.parseArray(text);
            return modules == null || modules.isEmpty() ? null : modules;
        } catch (JSONException e) {
            return null;
        }
    }

    static JSONObject previewOf(Call call) {
        String id = call.param("preview_id");
        if (id == null || id.isEmpty()) return null;
        return StoreEndpoints.ownedItem(call, PREVIEWS, id);
    }

    static void dropPreview(Call call) {
        JSONObject preview = previewOf(call);
        if (preview != null) call.store.remove(PREVIEWS, preview.getString("id"));
    }

    static JSONObject result(String id, String previewId) {
        JSONObject result = new JSONObject(true);
        result.put("id", id);
        result.put("preview_id", previewId);
        return result;
    }

    /**
     * The modules of a page as the app shows them: each value also carries the activities of its
     * activity_ids and the goods of its goods_ids (those that still exist).
     */
    static JSONArray display(Call call, JSONObject page) {
        JSONArray modules = new JSONArray();
        Object content = page.get("content");
        if (!(content instanceof JSONArray)) return modules;
        for (Object m : (JSONArray) content) {
            JSONObject module = (JSONObject) JSON.toJSON(m);
            JSONObject item = new JSONObject(true);
            item.putAll(module);
            JSONArray values = new JSONArray();
            JSONArray given = module.getJSONArray("module_value");
            if (given != null) {
                for (Object v : given) {
                    JSONObject value = new JSONObject(true);
                    value.putAll((JSONObject) JSON.toJSON(v));
                    value.put("activity_list", lookUp(call, ACTIVITY_GOODS, value.getString("activity_ids")));
                    value.put("goods_list", lookUp(call, GOODS, value.getString("goods_ids")));
                    values.add(value);
                }
            }
            item.put("module_value", values);
            modules.add(item);
        }
        return modules;
    }

    static JSONArray lookUp(Call call, String collection, String ids) {
        JSONArray out = new JSONArray();
        if (ids == null || ids.isEmpty()) return out;
        for (String id : ids.split(",")) {
            JSONObject item = call.store.find(collection, id.trim());
            if (item != null && Resources.ownedBy(item, call.account)) out.add(item);
        }
        return out;
    }
}
