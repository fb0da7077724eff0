/*
 * Runs a shop search screen: the user types a shop name and presses Enter, the word is added to a
 * search history, and SearchResultActivity opens with it. The history is stored as a JSON string
 * list in preferences under MyState.SEARCH_KEY and mirrored in wordList, which feeds the adapter.
 * initData creates wordList and the adapter and loads the stored history into them; the key
 * listener later relies on both. Adding a word reads the stored list back, appends the word only
 * if it is new and writes the list again. Clearing writes null and empties wordList after the user
 * confirms in a CommonDialog.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.state.MyState;
import com.quasavio.allpeoplecustomer.view.adapter.HistorySearchAdapter;
import com.quasavio.allpeoplecustomer.view.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_data)
    ListView lvData;
    /**
     * Preferences key for the history, which is stored as a JSON array of strings.
     */
    private String key = MyState.SEARCH_KEY;
    /**
     * Backs searchAdapter: the words shown on screen, loaded from preferences and extended as new
     * words are searched.
     */
    private List<String> wordList;
    private HistorySearchAdapter searchAdapter;
    private CommonDialog commonDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        wordList = new ArrayList<>();
        searchAdapter = new HistorySearchAdapter(getContext(), wordList);
        searchAdapter.setCount(5);
        lvData.setAdapter(searchAdapter);
        getSearchHistoryByWhere();
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down part of Enter is handled, so one press starts one search
                // instead of two (one for down and one for up).
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String word = editSearch.getText().toString();
                    // An empty box shows a prompt and falls through to return false, leaving the
                    // key event to default handling.
                    if (TextUtils.isEmpty(word)) {
                        showInfo("请输入门店名称");
                    } else {
                        closeKeyboard();
                        // The word is recorded before the result screen opens, and the box is then
                        // cleared so it is empty when the user comes back.
                        addSearchHistory(word);
                        skipUtils.startNewActivityWithData(SearchResultActivity.class, word);
                        editSearch.setText("");
                        return true;
                    }
                }
                // Returning false for every other key lets the EditText still handle ordinary
                // typing.
                return false;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                closeKeyboard();
                finish();
                break;
            case R.id.tv_clear:
                // A new dialog is built on each tap, and its confirm button calls dialogSure on
                // this activity.
                commonDialog = new CommonDialog(getContext());
                commonDialog.setAlert("是否清除搜索记录");
                commonDialog.setDialogClickListener(this);
                commonDialog.show();
                break;
        }
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Confirming the clear-history dialog lands here and wipes both the stored history and the
        // shown history.
        clearSearchHistory();
    }

    /**
     * 获取搜索历史
     */
    private void getSearchHistoryByWhere() {
        Gson gson = new Gson();
        // Gson returns null when nothing is stored, so on a first run the null check skips adding
        // anything.
        List<String> hisList = gson.fromJson(preferencesUtils.getString(key), new TypeToken<ArrayList<String>>() {
        }.getType());
        if (hisList != null) {
            wordList.addAll(hisList);
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加搜索记录
     *
     * @param word
     */
    private void addSearchHistory(String word) {
        Gson gson = new Gson();
        List<String> list = gson.fromJson(preferencesUtils.getString(key), new TypeToken<ArrayList<String>>() {
        }.getType());
        // No stored history yet means starting from an empty list.
        if (list == null) {
            list = new ArrayList<>();
        }
        // A repeated word is neither stored again nor shown twice, and nothing is written back.
        // Example: with history [a, b], searching b leaves both lists unchanged, while searching c
        // gives [a, b, c] in both.
        if (!list.contains(word)) {
            list.add(word);
            wordList.add(word);
            searchAdapter.notifyDataSetChanged();
            preferencesUtils.put(key, gson.toJson(list));
        }
    }

    /***
     * 清除搜索记录
     */
    private void clearSearchHistory() {
        // Writing null replaces the stored JSON; wordList must be cleared separately because it is
        // not reloaded from preferences.
        preferencesUtils.put(key, null);
        wordList.clear();
        searchAdapter.notifyDataSetChanged();
    }
}
