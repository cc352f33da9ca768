/*
 * Searches goods by keyword, showing matches in a RecyclerView with a status line above it. On
 * creation it fetches the server's hot word and places it in the search box. Each search clears
 * the list first, rejects an empty keyword locally, and otherwise queries the server with the
 * encoded word, reporting the count or the failure in the status text.
 */
package com.bralalin.shoppingguide.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralalin.shoppingguide.adapter.GoodsAdapter;
import com.bralalin.shoppingguide.api.GoodsApi;
import com.bralalin.shoppingguide.util.log.LogUtil;
import com.dataoke.shoppingguide.app133443.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品搜索：搜索框预填服务器的热搜词，列出标题含关键词的商品
 */
public class GoodsSearchActivity extends Activity {
    private EditText searchEdit;
    private TextView resultText;
    /**
     * The adapter is attached in onCreate, so setGoods calls redraw the visible list directly.
     */
    private final GoodsAdapter adapter = new GoodsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        searchEdit = (EditText) findViewById(R.id.edit_search);
        resultText = (TextView) findViewById(R.id.tv_search_result);
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_search_goods);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a keyword of only spaces count as empty.
                search(searchEdit.getText().toString().trim());
            }
        });
        GoodsApi.get("title", new GoodsApi.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                // Replaces the search box text with the hot word when the answer arrives.
                searchEdit.setText(answer.optString("hotWord"));
            }

            @Override
            public void onFailure(String message) {
                LogUtil.debug(message);
            }
        });
    }

    private void search(final String word) {
        // Results are cleared first, so old results never stay next to a new status.
        adapter.setGoods(new JSONArray());
        if (word.isEmpty()) {
            resultText.setText(R.string.search_empty_word);
            return;
        }
        resultText.setText(R.string.search_searching);
        // Encoding keeps spaces and other characters inside the query value; for example, "phone
        // case" becomes "phone%20case".
        GoodsApi.get("goods?q=" + Uri.encode(word), new GoodsApi.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                adapter.setGoods(answer.optJSONArray("goods"));
                // The count shown comes from the answer's total field, and the status line repeats
                // the searched word.
                resultText.setText(getString(R.string.search_result, answer.optInt("total"), word));
            }

            @Override
            public void onFailure(String message) {
                // The list was already cleared before the request, so a failure leaves it empty.
                resultText.setText(R.string.search_failed);
            }
        });
    }
}
