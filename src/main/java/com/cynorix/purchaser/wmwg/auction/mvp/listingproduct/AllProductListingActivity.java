/*
 * Lists all listed products and opens a product's detail screen when one is tapped. The list field
 * is shared with the adapter, so it is refilled in place and the adapter is then notified. A tap
 * reads the listing id from that same list at the tapped position. Loading happens only in
 * onResume, which also covers the first display after onCreate.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.listingproduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.listing.HomeListingAdapter;
import com.cynorix.purchaser.wmwg.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

import me.androidlibrary.base.BaseObserver;

public class AllProductListingActivity extends FragmentActivity {
    /**
     * This is the backing list handed to the adapter. It is changed in place, not reassigned, so
     * notifyDataSetChanged shows the new contents.
     */
    private List<HomeListingProductBean.DetailsBean> mlist = new ArrayList<>();
    private HomeListingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_product_listing);
        ((AppNewTitle) findViewById(R.id.apptitle)).setCenterText("挂牌商品");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new HomeListingAdapter(R.layout.item_auction_home_listing, mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(AllProductListingActivity.this, ListingProductDetailActivityMvp.class);
                // The "listingId" key matches the extra that ListingProductDetailActivityMvp reads
                // with getIntExtra.
                intent.putExtra("listingId", mlist.get(position).getListingId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return, so a purchase shows in the stock.
        PurchaseApiRequestor.getListingProduct().subscribe(new BaseObserver<HomeListingProductBean>(this) {
            @Override
            public void onSuccess(HomeListingProductBean bean) {
                // Clearing before adding replaces the whole list, so repeated resumes do not
                // duplicate rows.
                mlist.clear();
                mlist.addAll(bean.getDetails());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
