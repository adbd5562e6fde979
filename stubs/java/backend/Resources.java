package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in shop backend (not the real service): list/show/create/change/delete of one
 * collection, each item belonging to the store of the signed-in account ("store_id").
 */
public final class Resources {

    private Resources() {
    }

    static boolean ownedBy(JSONObject item, JSONObject account) {
        Object store = item.get("store_id");
        return store == null || account == null || String.valueOf(store).equals(account.getString("store_id"));
    }

    /** Items of the store, filtered by every parameter that names a field, a page at a time. */
    public static Reply list(Call call, String collection) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : call.store.all(collection)) {
            if (!ownedBy(item, call.account)) continue;
            boolean keep = true;
            for (Map.Entry<String, String> param : call.params.entrySet()) {
                if (item.containsKey(param.getKey()) && !param.getKey().equals("id")
                        && !String.valueOf(item.get(param.getKey())).equals(param.getValue())) {
                    keep = false;
                }
            }
            if (keep) items.add(item);
        }
        return Reply.ok(page(items, call.intParam("page", 1), call.intParam("per_page", 20)));
    }

    /** {"items": [...], "page": {current_page, page_count, total_count, per_page}} */
    public static JSONObject page(List<JSONObject> items, int page, int perPage) {
        if (page < 1) page = 1;
        if (perPage < 1) perPage = 20;
        int from = Math.min((page - 1) * perPage, items.size());
        int to = Math.min(from + perPage, items.size());
        JSONObject meta = new JSONObject(true);
        meta.put("current_page", page);
        meta.put("page_count", (items.size() + perPage - 1) / perPage);
        meta.put("total_count", items.size());
        meta.put("per_page", perPage);
        JSONObject result = new JSONObject(true);
        result.put("items", new ArrayList<>(items.subList(from, to)));
        result.put("page", meta);
        return result;
    }

    public static Reply show(Call call, String collection) {
        JSONObject item = call.store.find(collection, call.id());
        if (item == null || !ownedBy(item, call.account)) return Reply.notFound();
        return Reply.ok(item);
    }

    public static Reply create(Call call, String collection, String... required) {
        List<String> missing = new ArrayList<>();
        for (String field : required) {
            String value = call.param(field);
            if (value == null || value.trim().isEmpty()) {
                missing.add(field);
                missing.add("请填写" + field);
            }
        }
        if (!missing.isEmpty()) return Reply.fields(missing.toArray(new String[0]));
        JSONObject item = new JSONObject(true);
        item.putAll(call.params);
        item.remove("id");
        if (call.account != null) item.put("store_id", call.account.getString("store_id"));
        return Reply.ok(call.store.insert(collection, item));
    }

    public static Reply change(Call call, String collection) {
        JSONObject item = call.store.find(collection, call.id());
        if (item == null || !ownedBy(item, call.account)) return Reply.notFound();
        for (Map.Entry<String, String> param : call.params.entrySet()) {
            if (!param.getKey().equals("id") && !param.getKey().equals("store_id")) item.put(param.getKey(), param.getValue());
        }
        return Reply.ok(item);
    }

    public static Reply delete(Call call, String collection) {
        JSONObject item = call.store.find(collection, call.id());
        if (item == null || !ownedBy(item, call.account)) return Reply.notFound();
        call.store.remove(collection, call.id());
        return Reply.ok(null);
    }
}
