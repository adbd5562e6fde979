/*
 * Edits a list of specs, each with a list of values, and returns the non-blank ones to the caller
 * as an activity result. The activity owns speList. Its AddView calls back into it when the user
 * adds a spec, adds or removes a value, deletes a spec, or submits. Each callback changes speList
 * first and then tells AddView which adapter rows to refresh. On submit, the specs are copied off
 * the UI thread and renumbered, and blank values and specs left with no values are dropped. The
 * rest go back under "KEY_OBJECT" and the screen finishes.
 */
package com.synovia.telnevik.goods.spe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.goods.entity.Spe;
import com.synovia.telnevik.goods.entity.SpeValue;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.goods.spec.SpecPresenter;
import app.goods.spec.SpecView;
import app.ui.StatusBarActivity;
import app.ui2.AsyncLoadTask;

import java.util.ArrayList;
import java.util.List;

public class AddActivity extends StatusBarActivity implements SpecView {

    /**
     * Shared with AddView's adapter through setSpecs, so changes made here show up after the
     * matching notify call.
     */
    public ArrayList<Spe> speList;

    /**
     * The AddView that draws speList and raises the user's actions as calls on this activity.
     */
    public SpecPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_spe_edit);
        ARouter.getInstance().inject(this);

        // AddView's constructor sets up its RecyclerView straight away, so it is created only
        // after setContentView.
        view = new AddView(this, this);

        // A list that is null or empty on entry means adding. It is seeded with one spec holding
        // one blank value, so the form opens with a row to fill in.
        if (speList == null || speList.isEmpty()) {
            setTitle(R.string.telnevik_title_spe_add);

            speList = new ArrayList<>();

            Spe spe = new Spe();
            List<SpeValue> speValueList = new ArrayList<>();
            speValueList.add(new SpeValue());
            spe.setValueList(speValueList);

            speList.add(spe);

        } else {
            setTitle(R.string.telnevik_title_spe_edit);
        }

        view.setSpecs(speList);

        if (speList.isEmpty()) {
            clearSpecs();
        }
    }

    @Override
    public void clearSpecs() {
        // Caps the list at three specs. For example, with two specs a third is appended, but at
        // three only the toast is shown.
        if (speList.size() >= 3) {
            view.showToast(R.string.telnevik_spe_count_much);
            return;
        }

        Spe spe = new Spe();
        List<SpeValue> speValueList = new ArrayList<>();
        speValueList.add(new SpeValue());
        spe.setValueList(speValueList);
        speList.add(spe);

        // Every spec goes through setSpecs, which hands the list to the adapter so the new row is
        // shown.
        view.setSpecs(speList);
    }

    /**
     * With no specs at all, the result is RESULT_OK with an intent that has no "KEY_OBJECT" extra.
     */
    @Override
    public void addSpec() {
        if (speList == null || speList.isEmpty()) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();

        } else {
            new AsyncLoadTask<List<Spe>, ArrayList<Spe>>(this, speList) {

                @Override
                public ArrayList<Spe> runInBackground(List<Spe> specList) {
                    // Each spec is copied with its own value list, so dropping blanks leaves the
                    // shown specs and their values intact. Value ids are rewritten in place.
                    ArrayList<Spe> copies = new ArrayList<>();
                    for (Spe spe : specList) {
                        Spe copy = new Spe();
                        copy.setName(spe.getName());
                        // A null value list stays null in the copy, and removeEmptySpes then drops
                        // that spec.
                        copy.setValueList(spe.getValueList() == null ? null : new ArrayList<>(spe.getValueList()));
                        copies.add(copy);
                    }
                    // The copies get new ids and lose their blank values and any specs left empty.
                    return removeEmptySpes(copies);
                }

                @Override
                public void onResult(ArrayList<Spe> result) {
                    // When every spec was dropped, the screen stays open and only a toast is
                    // shown.
                    if (result.isEmpty()) {
                        view.showToast(R.string.telnevik_spe_list_value_null_tip);

                    } else {
                        Intent intent = new Intent();
                        // The extra needs Spe to be Parcelable. The caller reads the cleaned list
                        // back under this key.
                        intent.putParcelableArrayListExtra("KEY_OBJECT", result);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }.execute();
        }
    }

    /**
     * Nothing changes until the user confirms. The spec is removed from speList before the adapter
     * is told the row is gone, so the adapter's count matches.
     */
    @Override
    public void removeItem(final int position) {
        view.showConfirmDialog(R.string.title_dialog, R.string.telnevik_spe_delete_item_tip,
                dialog -> {
                    speList.remove(position);
                    view.removeSpec(position);
                },
                dialog -> {
                });
    }

    @Override
    public void setSpecIndex(int index) {
        // Appends one blank value to the spec at index. A null value list is replaced by a new
        // list first, so the add cannot fail.
        Spe spe = speList.get(index);
        List<SpeValue> speValueList = spe.getValueList();
        if (speValueList == null) {
            speValueList = new ArrayList<>();
            spe.setValueList(speValueList);
        }

        speValueList.add(new SpeValue());
        view.updateValue(index, speValueList.size());
    }

    @Override
    public void updateValue(int position, int fromPosition) {
        // Removes the value at fromPosition from the spec at position, then refreshes that spec's
        // row. List.remove throws IndexOutOfBoundsException if fromPosition is out of range.
        Spe spe = speList.get(position);
        List<SpeValue> speValueList = spe.getValueList();
        speValueList.remove(fromPosition);

        view.updateName(position, fromPosition);
    }

    /**
     * 检查内容是否为空
     */
    public final ArrayList<Spe> removeEmptySpes(ArrayList<Spe> speList) {
        // Specs to drop are collected and removed only after the loop, because removing from
        // speList during the for-each would throw ConcurrentModificationException.
        List<Spe> deleteSpeList = new ArrayList<>();

        // Pre-increment starts spec ids at "2". Value ids count down from "-2" across all specs
        // without resetting. For example, two specs with two values and one value get spec ids "2"
        // and "3" and value ids "-2", "-3" and "-4".
        int speIndex = 1;
        int speValueIndex = -1;
        for (Spe spe : speList) {
            // Ids are assigned before any filtering, so the kept items can have gaps in their
            // numbers.
            spe.setId(Integer.toString(++speIndex));

            List<SpeValue> valueList = spe.getValueList();
            if (valueList == null || valueList.isEmpty()) {  // SpeValue为空
                deleteSpeList.add(spe);

            } else {
                // 移除 valueList 为空的 Spe
                List<SpeValue> deleteSpeValueList = new ArrayList<>();
                for (SpeValue speValue : valueList) {
                    speValue.setId(Integer.toString(--speValueIndex));

                    String value = speValue.getValue();
                    // A value counts as blank when it is null, empty or only whitespace.
                    if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {  // 内容为空
                        deleteSpeValueList.add(speValue);
                    }
                }

                // Blank values are removed after the walk, for the same concurrent-modification
                // reason.
                for (SpeValue deleteSpeValue : deleteSpeValueList) {
                    valueList.remove(deleteSpeValue);
                }

                // A spec whose values were all blank is dropped as well.
                if (valueList.isEmpty()) {
                    deleteSpeList.add(spe);
                }
            }
        }

        for (Spe deleteSpe : deleteSpeList) {
            speList.remove(deleteSpe);
        }

        // Returns the same list it was given, changed in place.
        return speList;
    }
}
