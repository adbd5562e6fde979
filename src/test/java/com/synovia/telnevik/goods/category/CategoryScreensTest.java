package com.synovia.telnevik.goods.category;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.goods.entity.GoodsCategory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CategoryScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
        // Butter Knife debounces clicks app-wide; a click of an earlier test may have left it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private JSONObject stored(String name) {
        for (JSONObject category : backend.store().all("gc_shop_categories")) {
            if (name.equals(category.getString("name"))) return category;
        }
        return null;
    }

    @Test
    public void listShowsTheShopsParentsWithTheirChildren() {
        ListActivity screen = Robolectric.buildActivity(ListActivity.class).setup().get();
        StoreScreens.idleUntil(() -> screen.categories != null);

        assertEquals(2, screen.categories.size());
        assertEquals("热销推荐", screen.categories.get(0).getName());
        assertEquals("米粉", screen.categories.get(1).getChildren().get(0).getName());
        assertTrue(screen.showChildren);
    }

    @Test
    public void addedParentIsStoredAndReturned() {
        AddParentActivity screen = Robolectric.buildActivity(AddParentActivity.class).setup().get();
        AddParentView view = screen.view;
        view.mEdtName.setText("洗护用品");
        view.onViewClick(screen.findViewById(R.id.btn_save));
        StoreScreens.idleUntil(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(stored("洗护用品"));
    }
}
