/*
 * Binds each home listing product into its item layout. Each row shows the type and name, the
 * price per unit, and the stock quantity with its unit. The product picture is loaded from the
 * configured bucket URL joined with the item's pic path.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.listing;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.wmwg.auction.utils.ConfigMapUtils;

import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class HomeListingAdapter extends BaseQuickAdapter<HomeListingProductBean.DetailsBean, BaseViewHolder> {
    /**
     * Read once, when the adapter is constructed, from the locally stored server config. Rows
     * bound later do not see config saved after that point.
     */
    private String bucketUrl = ConfigMapUtils.getConfigeFromDb().get("bucket_url");

    public HomeListingAdapter(int layoutResId, List<HomeListingProductBean.DetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListingProductBean.DetailsBean item) {
        helper.setText(R.id.name_TextView, item.getProductType() + " " + item.getProductName())
                .setText(R.id.price_TextView, item.getPrice() + "元/" + item.getProdUnitName())
                .setText(R.id.stockQuantity_TextView, "库存" + item.getStockQuantity() + item.getProdUnitName());
        // The picture URL is the bucket URL, then "/", then the pic path. For example, bucket "B"
        // and pic "p.jpg" give "B/p.jpg".
        ImageUtils.displayImageRoundTransformAndCenterCrop(mContext, bucketUrl + "/" + item.getPic(), helper.getView(R.id.image_ImageView));
    }
}
