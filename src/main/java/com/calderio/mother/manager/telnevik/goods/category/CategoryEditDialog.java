/*
 * Shows an alert with a single-line field that starts with the given name, and on confirm trims
 * the text and saves it for the session's store. The title and HTTP method both follow from
 * whether an id was given, so one class serves add and edit. An empty name stops with a toast
 * before any request. A failed answer shows the server's message as a toast, and only a successful
 * one reaches the listener.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import d.j.model.ApiUrls;

/**
 * Asks for the name of a parent category and saves it: a new one is added (POST), one with an id
 * is renamed (PUT /id). The saved category from the answer goes to the listener.
 */
public class CategoryEditDialog {

    public interface OnCategoryPickedListener {
        void onCategoryPicked(GoodsCategory category);
    }

    private final Context context;
    private final String id;
    private final String name;
    private final OnCategoryPickedListener listener;

    /**
     * Add mode: id and name are null, so the field starts empty and save creates a new category.
     */
    public CategoryEditDialog(Context context, OnCategoryPickedListener listener) {
        this(context, null, null, listener);
    }

    public CategoryEditDialog(Context context, String id, String name, OnCategoryPickedListener listener) {
        this.context = context;
        this.id = id;
        this.name = name;
        this.listener = listener;
    }

    public void show() {
        final EditText editText = new EditText(context);
        editText.setId(R.id.edit_name);
        editText.setHint(R.string.telnevik_category_add_child_name_hint);
        editText.setSingleLine();
        editText.setText(name);
        AlertDialog.newBuilder(context)
                .setCancelable(true)
                .setTitle(TextUtils.isEmpty(id) ? R.string.telnevik_category_parent_add : R.string.telnevik_category_parent_edit)
                .setView(editText)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed, so a name of only spaces counts as empty in save and is
                        // refused.
                        save(editText.getText().toString().trim());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void save(String newName) {
        if (TextUtils.isEmpty(newName)) {
            Toast.makeText(context, R.string.telnevik_category_add_null, Toast.LENGTH_SHORT).show();
            return;
        }
        // The store id is read at save time and sent as shop_id with both add and edit.
        String storeId = SessionManager.getInstance().getStoreId();
        HttpRequest<GoodsCategory> request;
        if (TextUtils.isEmpty(id)) {
            request = new HttpRequest<>(ApiUrls.CATEGORY, RequestMethod.POST, GoodsCategory.class);
        } else {
            request = new HttpRequest<>(ApiUrls.CATEGORY, RequestMethod.PUT, GoodsCategory.class);
            request.path(id);
        }
        request.add("shop_id", storeId).add("name", newName);
        request.setTag(context);
        request.execute(new HttpCallback<GoodsCategory>() {
            @Override
            public void onResponse(HttpResponse<GoodsCategory> response) {
                // The listener is called without a null check, so both constructors need a
                // non-null one.
                if (response.isSuccess()) {
                    listener.onCategoryPicked(response.get());
                } else {
                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
