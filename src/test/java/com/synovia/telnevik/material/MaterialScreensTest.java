/*
 * Robolectric tests drive the material screens against a backend that setUp obtains from
 * MatScreens.start() and tearDown stops. Each test opens a screen, sometimes with an Intent built
 * from store records, then acts on its views and dialogs. It then checks both what the screen
 * shows and what the backend store holds afterwards, looking records up by collection and id. The
 * list and parse helpers both work from the shared backend field, so they are only valid between
 * setUp and tearDown.
 */
package com.synovia.telnevik.material;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.material.detail.DetailPublicActivity;
import com.synovia.telnevik.material.entity.Material;
import com.synovia.telnevik.material.entity.MaterialGroup;
import com.synovia.telnevik.material.group.AddGroupActivity;
import com.synovia.telnevik.material.group.EditGroupActivity;
import com.synovia.telnevik.material.group.GroupDetailActivity;
import com.synovia.telnevik.material.group.GroupListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import gift.test.GiftScreens;
import material.test.MatScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MaterialScreensTest {

    /**
     * Assigned before every test and stopped after it; its store() is the source of truth for
     * every check on records such as "ms_materials" or "ms_material_groups".
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = MatScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waits until the recycler_view exists, has an adapter and holds at least min items, so
     * callers can read rows without racing the load. The one-slot array lets the lambda keep the
     * view it found, because a lambda can only capture effectively final locals.
     */
    private RecyclerView list(android.app.Activity activity, int min) {
        RecyclerView[] list = new RecyclerView[1];
        GiftScreens.idleUntil(() -> (list[0] = activity.findViewById(R.id.recycler_view)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= min);
        return list[0];
    }

    /**
     * Converts a stored JSON record into an entity through fastjson so tests can put it into an
     * Intent as a screen would. The record must exist: a missing id makes find return null, and
     * toJSONString then fails with a NullPointerException.
     */
    private <T> T parse(String collection, String id, Class<T> type) {
        return JSON.parseObject(backend.store().find(collection, id).toJSONString(), type);
    }

    /** The material home lists the store's materials, newest first; deleting one (after confirming) removes it. */
    @Test
    public void homeListsMaterialsAndDeletesOne() {
        MainActivity main = GiftScreens.open(MainActivity.class);
        // Waiting for three rows guarantees the list is loaded before row 0 is read.
        RecyclerView list = list(main, 3);
        TextView title = (TextView) GiftScreens.row(list, 0, R.id.tv_title);
        // Row 0 is expected to be record "3", the one the delete below removes, which ties the
        // first row to the newest material.
        assertEquals("门店活动视频", title.getText().toString());

        GiftScreens.click(GiftScreens.row(list, 0, R.id.btn_delete));
        // The delete only goes to the backend after the confirm dialog's positive button is
        // pressed.
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The success toast is awaited first so the store is not checked before the delete request
        // has completed.
        GiftScreens.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.store().find("ms_materials", "3"));
    }

    /** A new group is saved under its name; a name the store already has is refused. */
    @Test
    public void addingGroupsSavesNewNamesOnly() {
        AddGroupActivity add = GiftScreens.open(AddGroupActivity.class);
        ((EditText) add.findViewById(R.id.edt_name)).setText("活动海报");
        GiftScreens.click(add.findViewById(R.id.btn_submit));
        // The screen finishing is taken as the sign that the save went through.
        GiftScreens.idleUntil(add::isFinishing);
        assertNotNull(backend.store().findBy("ms_material_groups", "group_name", "活动海报"));

        // This name is already in the store, so the screen shows the duplicate toast and must stay
        // open.
        AddGroupActivity again = GiftScreens.open(AddGroupActivity.class);
        ((EditText) again.findViewById(R.id.edt_name)).setText("育儿知识");
        GiftScreens.click(again.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(() -> "分组名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }

    /** The group list opens a group's detail; from there it is renamed. */
    @Test
    public void groupIsRenamedFromItsDetail() {
        GroupListActivity groups = GiftScreens.open(GroupListActivity.class);
        RecyclerView list = list(groups, 3);
        // Row index 1 is the group that the rename later checks as record "2".
        GiftScreens.click(GiftScreens.row(list, 1, 0));
        GroupDetailActivity detail = GiftScreens.openedFor(groups, GroupDetailActivity.class);
        assertEquals("育儿知识", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());

        GiftScreens.click(detail.findViewById(R.id.btn_edit));
        EditGroupActivity edit = GiftScreens.openedFor(detail, EditGroupActivity.class);
        ((EditText) edit.findViewById(R.id.edt_name)).setText("育儿百科");
        GiftScreens.click(edit.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(edit::isFinishing);
        // The rename must update record "2" in place rather than adding a new group.
        assertEquals("育儿百科", backend.store().find("ms_material_groups", "2").getString("group_name"));
    }

    /** A group holding materials is not deleted (the screen says why); an empty one is. */
    @Test
    public void onlyEmptyGroupsAreDeleted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class);
        // Group 1 is marked as holding materials only on the local copy, so the screen's own check
        // is what gets tested.
        MaterialGroup used = parse("ms_material_groups", "1", MaterialGroup.class);
        used.setHasMaterial(1);
        intent.putExtra("KEY_DATA", used);
        GroupDetailActivity full = GiftScreens.open(GroupDetailActivity.class, intent);
        GiftScreens.click(full.findViewById(R.id.btn_delete));
        // The toast is asserted straight after the click with no dialog press, so the refusal
        // happens on the screen before any confirmation, and the record stays.
        assertEquals("分组下还有素材，不能删除", ShadowToast.getTextOfLatestToast());
        assertNotNull(backend.store().find("ms_material_groups", "1"));

        // The same Intent is reused, and its KEY_DATA is replaced by group 3, which has no
        // hasMaterial flag set.
        intent.putExtra("KEY_DATA", parse("ms_material_groups", "3", MaterialGroup.class));
        GroupDetailActivity empty = GiftScreens.open(GroupDetailActivity.class, intent);
        GiftScreens.click(empty.findViewById(R.id.btn_delete));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(empty::isFinishing);
        assertNull(backend.store().find("ms_material_groups", "3"));
    }

    /** Editing a material sends its new title to the backend; an empty title is refused on the screen. */
    @Test
    public void editingAMaterialSavesItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddActivity.class);
        Material material = parse("ms_materials", "2", Material.class);
        material.setGroup(parse("ms_material_groups", "2", MaterialGroup.class));
        intent.putExtra("KEY_DATA", material);
        // With this extra the add screen opens filled from the material, as the title assertion
        // shows.
        intent.putExtra("KEY_INTEGER", 1);
        AddActivity add = GiftScreens.open(AddActivity.class, intent);
        EditText title = add.findViewById(R.id.et_title);
        assertEquals("宝宝辅食添加顺序", title.getText().toString());

        // An empty title is rejected synchronously: the toast is checked right after the click
        // without waiting.
        title.setText("");
        GiftScreens.click(add.findViewById(R.id.btn_submit));
        assertEquals("请输入素材标题", ShadowToast.getTextOfLatestToast());

        title.setText("辅食添加的顺序");
        GiftScreens.click(add.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(add::isFinishing);
        assertEquals("辅食添加的顺序", backend.store().find("ms_materials", "2").getString("title"));
    }

    /** Copying a public material opens the add screen with it and counts one more use. */
    @Test
    public void copyingAPublicMaterialCountsAUse() {
        // The use count is read before opening so the later wait can compare against it plus one.
        int uses = backend.store().find("ms_public_materials", "1").getIntValue("used_num");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailPublicActivity.class);
        intent.putExtra("KEY_DATA", parse("ms_public_materials", "1", Material.class));
        DetailPublicActivity detail = GiftScreens.open(DetailPublicActivity.class, intent);
        GiftScreens.click(detail.findViewById(R.id.btn_copy));
        AddActivity add = GiftScreens.openedFor(detail, AddActivity.class);
        assertEquals("六一儿童节祝福", ((EditText) add.findViewById(R.id.et_title)).getText().toString());
        // The count is polled rather than asserted because it may update after the add screen has
        // already opened.
        GiftScreens.idleUntil(() -> backend.store().find("ms_public_materials", "1").getIntValue("used_num") == uses + 1);
    }

    /** A new text material: its kind picked in the dialog, its group on the group picker; the store holds it. */
    @Test
    public void addingATextMaterialInAPickedGroup() {
        AddActivity add = GiftScreens.open(AddActivity.class);
        GiftScreens.click(add.findViewById(R.id.layout_content_type));
        // The content-type picker may be either a framework or a support AlertDialog, so both
        // casts are handled.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView items = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getListView() : ((android.support.v7.app.AlertDialog) dialog).getListView();
        // Position 0 is the first kind in the list; idling lets the choice reach the screen's
        // label.
        items.performItemClick(null, 0, 0);
        GiftScreens.idle();
        assertEquals("纯文字", ((TextView) add.findViewById(R.id.tv_content_type)).getText().toString());

        GiftScreens.click(add.findViewById(R.id.layout_group));
        com.synovia.telnevik.material.group.SelectGroupActivity select = GiftScreens.openedFor(add, com.synovia.telnevik.material.group.SelectGroupActivity.class);
        RecyclerView groups = list(select, 3);
        // Row 1 is the group stored as id "2", which the saved material's group_id must match.
        GiftScreens.click(GiftScreens.row(groups, 1, 0));
        GiftScreens.returnResult(select, add, 1);
        assertEquals("育儿知识", ((TextView) add.findViewById(R.id.tv_group)).getText().toString());

        ((EditText) add.findViewById(R.id.et_title)).setText("换季护肤");
        ((EditText) add.findViewById(R.id.et_content)).setText("秋冬给宝宝用保湿霜。");
        // The size before submitting lets the test prove exactly one record was added; the new one
        // is read as the last entry.
        int before = backend.store().all("ms_materials").size();
        GiftScreens.click(add.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(add::isFinishing);
        java.util.List<com.alibaba.fastjson.JSONObject> all = backend.store().all("ms_materials");
        assertEquals(before + 1, all.size());
        assertEquals("2", all.get(all.size() - 1).getString("group_id"));
        assertEquals(1, all.get(all.size() - 1).getIntValue("type"));
    }

    /** A material's detail shows its pictures (a tap opens the gallery) and, on the data tab, its counts; it is deleted from there. */
    @Test
    public void detailShowsPicturesAndDataThenDeletes() {
        Material material = parse("ms_materials", "1", Material.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.synovia.telnevik.material.detail.DetailActivity.class);
        intent.putExtra("KEY_DATA", material);
        com.synovia.telnevik.material.detail.DetailActivity detail = GiftScreens.open(com.synovia.telnevik.material.detail.DetailActivity.class, intent);
        assertEquals("纸尿裤新品到店", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView pictures = detail.findViewById(R.id.rv_image);
        // Material 1 is expected to have two pictures; the test waits for both before tapping the
        // second.
        GiftScreens.idleUntil(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 2);
        GiftScreens.click(GiftScreens.row(pictures, 1, 0));
        android.content.Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap must start an activity from the album library's package; the started Intent is
        // printed if the check fails.
        assertTrue(String.valueOf(started), started != null && started.getComponent().getClassName().startsWith("com.yanzhenjie.album"));

        GiftScreens.click(detail.findViewById(R.id.rb_data));
        // The data tab shows this record's share count.
        assertEquals("12", ((TextView) detail.findViewById(R.id.tv_share_num)).getText().toString());

        // The test switches back to the detail tab before tapping delete.
        GiftScreens.click(detail.findViewById(R.id.rb_detail));
        GiftScreens.click(detail.findViewById(R.id.btn_delete));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(detail::isFinishing);
        assertNull(backend.store().find("ms_materials", "1"));
    }

    /** The public tab lists the public library; a row opens its public detail. */
    @Test
    public void publicTabOpensAPublicMaterial() {
        MainActivity main = GiftScreens.open(MainActivity.class);
        GiftScreens.click(main.findViewById(R.id.rb_public));
        RecyclerView[] list = new RecyclerView[1];
        // The public list lives in the second fragment of main.fragments. Its view is null until
        // that fragment is created, so each step is checked in order before counting items.
        GiftScreens.idleUntil(() -> main.fragments.get(1).getView() != null
                && (list[0] = main.fragments.get(1).getView().findViewById(R.id.recycler_view)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= 2);
        assertEquals("新生儿护理要点", ((TextView) GiftScreens.row(list[0], 0, R.id.tv_title)).getText().toString());
        GiftScreens.click(GiftScreens.row(list[0], 0, 0));
        DetailPublicActivity detail = GiftScreens.openedFor(main, DetailPublicActivity.class);
        assertEquals("新生儿护理要点", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }
}
