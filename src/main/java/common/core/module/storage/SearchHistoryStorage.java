package common.core.module.storage;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import app.config.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索历史：最近搜索的关键字，最新的在前，保存在应用设置里。
 */
public class SearchHistoryStorage {

    private static final String KEY_ORDER_SEARCH_HISTORY = "ORDER_SEARCH_HISTORY";

    private static final int MAX_COUNT = 10;

    /**
     * Moves the keyword to the front; a keyword already stored is not stored twice. Blank keywords
     * are ignored.
     */
    public static void save(String keyword) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        List<String> histories = load();
        histories.remove(keyword);
        histories.add(0, keyword);
        while (histories.size() > MAX_COUNT) {
            histories.remove(histories.size() - 1);
        }
        AppPreferences.getInstance().putString(KEY_ORDER_SEARCH_HISTORY, JSON.toJSONString(histories));
    }

    /**
     * @return a new list, empty when nothing is stored.
     */
    public static List<String> load() {
        String json = AppPreferences.getInstance().getString(KEY_ORDER_SEARCH_HISTORY, "");
        List<String> histories = TextUtils.isEmpty(json) ? null : JSON.parseArray(json, String.class);
        return histories == null ? new ArrayList<String>() : new ArrayList<>(histories);
    }

    public static void clear() {
        AppPreferences.getInstance().putString(KEY_ORDER_SEARCH_HISTORY, "");
    }
}
