/*
 * Robolectric tests drive the goods screens: adding goods from a template, the template, brand and
 * category pickers, proxy income, specs and category goods search. Each test builds its activity
 * and feeds it input by typing into views, calling screen methods or delivering onActivityResult
 * directly. It then waits on a condition and asserts on the screen or on the rows the backend's
 * store holds. setUp starts the backend and signs in as owner before every test, and tearDown
 * stops it after, so each test runs between one start and one stop. The request codes, extra keys
 * and store ids used here must match what the screens read and what the seeded store holds.
 */
package com.synovia.telnevik.goods;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.goods.add.AddActivity;
import com.synovia.telnevik.goods.add.AddView;
import com.synovia.telnevik.goods.add.template.ListActivity;
import com.synovia.telnevik.goods.add.template.StepActivity;
import com.synovia.telnevik.goods.add.template.entity.Template;
import com.synovia.telnevik.goods.category.goods.CheckActivity;
import com.synovia.telnevik.goods.category.goods.SelectActivity;
import com.synovia.telnevik.goods.entity.GoodsBrand;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.proxy.IncomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import store.test.StoreScreens;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoodsScreensTest {

    /**
     * Set in setUp for each test and stopped in tearDown; tests read the store through it to check
     * what the screens sent.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
        // Butter Knife debounces clicks app-wide; a click of an earlier test may have left it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // setAccessible lets the reflective write reach the field even if it is not public;
        // passing null to set works only for a static field, so the reset applies to every
        // listener at once.
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Explicit intent for the given screen with the test application as its context; callers add
     * the extras the screen reads.
     */
    private Intent intent(Class<?> screen) {
        return new Intent(StoreScreens.app(), screen);
    }

    private Template template(String id) {
        // Loads a gc_templates row by id and converts it with fastjson into a Template, which
        // tests pass as the KEY_OBJECT extra the way the template step would.
        return JSON.toJavaObject(backend.store().find("gc_templates", id), Template.class);
    }

    @Test
    public void goodsFilledFromATemplateIsPublished() {
        // setup() takes the activity through create, start and resume, so its views and addView
        // exist before the result below is delivered.
        AddActivity screen = Robolectric.buildActivity(AddActivity.class).setup().get();
        // the template step hands back its template (request 1)
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("KEY_OBJECT", template("1")));
        // The cast reaches AddView's edit fields; only stock and price are typed, because the name
        // is expected to come from template 1.
        AddView view = (AddView) screen.addView;
        assertEquals("贝乐婴儿配方奶粉1段 900g", view.mEdtName.getText().toString());
        view.mEdtStock.setText("8");
        view.mEdtPrice.setText("258");
        screen.findViewById(R.id.btn_primary).performClick();
        // The submit is expected to end with the screen finishing, and the store is read only
        // after that.
        StoreScreens.idleUntil(screen::isFinishing);

        JSONObject stored = backend.store().findBy("goods", "name", "贝乐婴儿配方奶粉1段 900g");
        assertNotNull(stored);
        // The price is typed as 258 and stored as 25800, so the stored value is the typed amount
        // times 100.
        assertEquals(25800, stored.getLongValue("sales_price"));
        assertEquals(8, stored.getIntValue("quantity"));
        // No category is entered on the form, so cid 101 is expected to come from template 1.
        assertEquals("101", stored.getString("cid"));
        assertEquals(1, stored.getIntValue("status"));
    }

    @Test
    public void goodsWithoutAnImageIsNotSent() {
        // No template result is delivered here, so the form holds only the typed name, stock and
        // price.
        AddActivity screen = Robolectric.buildActivity(AddActivity.class).setup().get();
        AddView view = (AddView) screen.addView;
        view.mEdtName.setText("无图商品");
        view.mEdtStock.setText("1");
        view.mEdtPrice.setText("1");
        screen.findViewById(R.id.btn_primary).performClick();
        // The condition is already true, so nothing in particular is awaited; the checks below
        // expect the screen still open and no goods row under the typed name.
        StoreScreens.idleUntil(() -> true);

        assertFalse(screen.isFinishing());
        assertNull(backend.store().findBy("goods", "name", "无图商品"));
    }

    @Test
    public void templateStepHandsBackTheChosenTemplate() {
        // StepActivity takes three picks through onActivityResult: request 1 a category list,
        // request 2 a brand and request 3 a template, delivered here in that order.
        StepActivity screen = Robolectric.buildActivity(StepActivity.class).setup().get();
        GoodsCategory category = new GoodsCategory();
        category.setId("101");
        category.setName("奶粉");
        ArrayList<GoodsCategory> categories = new ArrayList<>();
        categories.add(category);
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("KEY_OBJECT", categories));
        GoodsBrand brand = new GoodsBrand();
        brand.setId("1");
        brand.setName("贝乐");
        screen.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("KEY_OBJECT", brand));
        // With a category and a brand set but no template yet, the submit button is expected to
        // stay disabled.
        assertFalse(screen.findViewById(R.id.btn_submit).isEnabled());
        screen.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("KEY_OBJECT", template("2")));

        assertEquals("奶粉", ((TextView) screen.findViewById(R.id.tv_category)).getText().toString());
        screen.findViewById(R.id.btn_submit).performClick();
        // The result intent the screen set is read through the Robolectric shadow; it carries the
        // template given for request 3.
        Template chosen = shadowOf(screen).getResultIntent().getParcelableExtra("KEY_OBJECT");
        assertEquals("2", chosen.getId());
    }

    @Test
    public void templateListShowsTheBrandsTemplatesAndFiltersByLabel() {
        // Category 101 and brand 1 go in as extras, and the list is expected to load two templates
        // for them.
        ListActivity screen = Robolectric.buildActivity(ListActivity.class, intent(ListActivity.class)
                .putExtra("KEY_CATEGORY_ID", "101").putExtra("KEY_BRAND_ID", "1")).setup().get();
        StoreScreens.idleUntil(() -> screen.templates.size() == 2);

        // showError is called with a label text, and the list is expected to narrow from two
        // templates to one, template 2.
        screen.showError("2段");
        StoreScreens.idleUntil(() -> screen.templates.size() == 1);
        assertEquals("2", screen.templates.get(0).getId());

        // Index 0 refers to the narrowed list, so the template handed back is 2, not the first of
        // the two loaded earlier.
        screen.showSelectedTemplate(0);
        assertEquals("2", ((Template) shadowOf(screen).getResultIntent().getParcelableExtra("KEY_OBJECT")).getId());
    }

    @Test
    public void brandPickerListsTheCategorysBrands() {
        // The brand picker gets category 101 through KEY_STRING and is expected to list two
        // brands; index 1 picks the second.
        com.synovia.telnevik.goods.brand.SelectActivity screen = Robolectric.buildActivity(
                com.synovia.telnevik.goods.brand.SelectActivity.class,
                intent(com.synovia.telnevik.goods.brand.SelectActivity.class).putExtra("KEY_STRING", "101")).setup().get();
        StoreScreens.idleUntil(() -> screen.goodsBrands != null);

        assertEquals(2, screen.goodsBrands.size());
        screen.showSelectedBrand(1);
        assertEquals("爱宝", ((GoodsBrand) shadowOf(screen).getResultIntent().getParcelableExtra("KEY_OBJECT")).getName());
    }

    @Test
    public void categoryGoodsAreCheckedAndRemoved() {
        // KEY_STRING carries shop category 1, and the screen is expected to list one goods for it.
        CheckActivity screen = Robolectric.buildActivity(CheckActivity.class,
                intent(CheckActivity.class).putExtra("KEY_STRING", "1")).setup().get();
        StoreScreens.idleUntil(() -> screen.goodsList != null);
        assertEquals(1, screen.goodsList.size());

        // finishRefresh and hideLoading are called as the screen's actions, with the row checked
        // between them; the wait ends once goods 1 no longer has category 1 in shop_cids.
        screen.finishRefresh();
        screen.goodsList.get(0).setChecked(true);
        screen.hideLoading();
        StoreScreens.idleUntil(() -> !backend.store().find("goods", "1").getJSONArray("shop_cids").contains("1"));
    }

    @Test
    public void goodsArePutIntoACategory() {
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class,
                intent(SelectActivity.class).putExtra("KEY_STRING", "1")).setup().get();
        com.yanzhenjie.recyclerview.SwipeRecyclerView list = screen.findViewById(R.id.recycler_view);
        // The row count is read through getOriginAdapter of SwipeRecyclerView, and three goods
        // must be listed before one is picked.
        StoreScreens.idleUntil(() -> list.getOriginAdapter().getItemCount() == 3);
        // the store's goods in their order: goods 3 is the third
        int position = 2;
        // Row 2 is marked selected and finishRefresh submits it; the screen is expected to finish
        // and goods 3 to gain category 1 in shop_cids.
        screen.setSelected(true, position);
        screen.finishRefresh();
        StoreScreens.idleUntil(screen::isFinishing);

        assertTrue(backend.store().find("goods", "3").getJSONArray("shop_cids").contains("1"));
    }

    @Test
    public void proxyIncomeListsTheOrders() {
        IncomeActivity screen = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        // Two orders are expected; the first carries the order code and the first-level user's
        // name asserted below.
        StoreScreens.idleUntil(() -> screen.orders != null);

        assertEquals(2, screen.orders.size());
        assertEquals("P20240001", screen.orders.get(0).getOrderCode());
        assertEquals("推荐人甲", screen.orders.get(0).getOneLevelUser().getName());
    }

    @Test
    public void specsKeepOnlyTheFilledValuesAndAtMostThree() {
        com.synovia.telnevik.goods.spe.AddActivity screen = Robolectric.buildActivity(
                com.synovia.telnevik.goods.spe.AddActivity.class).setup().get();
        // Only the first spec gets a name and one value; every other spec stays empty.
        screen.speList.get(0).setName("颜色");
        screen.speList.get(0).getValueList().get(0).setValue("红色");
        // After three calls to clearSpecs the list is expected to hold three specs, the most that
        // the test's name allows.
        screen.clearSpecs();
        screen.clearSpecs();
        screen.clearSpecs();
        assertEquals(3, screen.speList.size());

        // addSpec submits, and of the three specs only the filled one is expected in the returned
        // list.
        screen.addSpec();
        StoreScreens.idleUntil(screen::isFinishing);
        ArrayList<com.synovia.telnevik.goods.entity.Spe> specs =
                shadowOf(screen).getResultIntent().getParcelableArrayListExtra("KEY_OBJECT");
        assertEquals(1, specs.size());
        assertEquals("红色", specs.get(0).getValueList().get(0).getValue());
    }

    /** 完成 with a blank value warns; the value typed after that is handed back. */
    @Test
    public void aValueTypedAfterABlankSubmitIsKept() {
        AddActivity goods = Robolectric.buildActivity(AddActivity.class).setup().get();
        // Clicking the spec edit button on the goods screen starts the spec screen, which
        // openedFor then returns.
        StoreScreens.click(goods.findViewById(R.id.btn_spe_edit));
        com.synovia.telnevik.goods.spe.AddActivity screen = gift.test.GiftScreens.openedFor(goods, com.synovia.telnevik.goods.spe.AddActivity.class);
        android.support.v7.widget.RecyclerView specs = screen.findViewById(R.id.recycler_view);
        ((TextView) StoreScreens.rowView(specs, 0, R.id.edt_title)).setText("颜色");
        // Submitting a title with no value is expected to show the value-missing tip from
        // resources, and the screen stays open so the value can be typed in below.
        StoreScreens.click(screen.findViewById(R.id.btn_submit));
        StoreScreens.idleUntil(() -> screen.getString(R.string.telnevik_spe_list_value_null_tip).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Each spec row holds its own RecyclerView of values, and the value is typed into row 0 of
        // that inner list.
        android.support.v7.widget.RecyclerView values = (android.support.v7.widget.RecyclerView) StoreScreens.rowView(specs, 0, R.id.recycler_view);
        ((TextView) StoreScreens.rowView(values, 0, R.id.edt_title)).setText("红色");
        StoreScreens.click(screen.findViewById(R.id.btn_submit));
        StoreScreens.idleUntil(screen::isFinishing);
        ArrayList<com.synovia.telnevik.goods.entity.Spe> result = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("KEY_OBJECT");
        assertEquals("红色", result.get(0).getValueList().get(0).getValue());
    }

    @Test
    public void categoryGoodsSearchFindsByName() {
        com.synovia.telnevik.goods.category.goods.SearchActivity screen = Robolectric.buildActivity(
                com.synovia.telnevik.goods.category.goods.SearchActivity.class,
                intent(com.synovia.telnevik.goods.category.goods.SearchActivity.class).putExtra("KEY_STRING", "1")).setup().get();
        // showSearchResult is given the keyword and showLoading is called after it; a single goods
        // whose name contains the keyword is expected.
        screen.showSearchResult("米粉");
        screen.showLoading();
        StoreScreens.idleUntil(() -> screen.goodsList != null);

        assertEquals(1, screen.goodsList.size());
        assertEquals("有机米粉", screen.goodsList.get(0).getName());
    }
}
