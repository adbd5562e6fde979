package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in shop backend (not the real service): the data it holds, in memory, one named
 * collection of JSON items per seed file (stubs/backend/seed/NAME.json, a JSON array). Each item
 * has a string "id"; new items get the next number.
 */
public class Store {

    private final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();
    private final Map<String, Integer> nextIds = new LinkedHashMap<>();

    public static Store load(File seedDir) throws IOException {
        Store store = new Store();
        File[] files = seedDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                String name = file.getName().substring(0, file.getName().length() - 5);
                JSONArray items = JSON.parseArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                for (Object item : items) store.insert(name, (JSONObject) item);
            }
        }
        return store;
    }

    public synchronized List<JSONObject> all(String collection) {
        return new ArrayList<>(collections.computeIfAbsent(collection, k -> new ArrayList<>()));
    }

    public synchronized JSONObject find(String collection, String id) {
        for (JSONObject item : collections.computeIfAbsent(collection, k -> new ArrayList<>())) {
            if (String.valueOf(item.get("id")).equals(id)) return item;
        }
        return null;
    }

    /** The first item whose field equals the value, or null. */
    public synchronized JSONObject findBy(String collection, String field, String value) {
        if (value == null) return null;
        for (JSONObject item : collections.computeIfAbsent(collection, k -> new ArrayList<>())) {
            if (value.equals(item.getString(field))) return item;
        }
        return null;
    }

    public synchronized JSONObject insert(String collection, JSONObject item) {
        List<JSONObject> items = collections.computeIfAbsent(collection, k -> new ArrayList<>());
        int next = nextIds.getOrDefault(collection, 1);
        if (item.get("id") == null) {
            item.put("id", String.valueOf(next));
        } else {
            item.put("id", String.valueOf(item.get("id")));
        }
        try {
            next = Math.max(next, Integer.parseInt(item.getString("id")) + 1);
        } catch (NumberFormatException ignored) {
            // a non-numeric id does not move the counter
        }
        nextIds.put(collection, next);
        items.add(item);
        return item;
    }

    public synchronized boolean remove(String collection, String id) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>())
                .removeIf(item -> String.valueOf(item.get("id")).equals(id));
    }
}
