/*
 * Wraps one payload of any type as an entry for a multi-type list. getItemType reports a code from
 * AuctionHomeType, which stays BANNER until setItemType changes it, so every entry defaults to the
 * banner layout.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AuctionHomeData<T> implements MultiItemEntity,AuctionHomeType {

   private int itemType = BANNER;

   private T dataBean;

   public AuctionHomeData() {
   }

   public AuctionHomeData(T dataBean) {
      this.dataBean = dataBean;
   }

   @Override
   public int getItemType() {
      return itemType;
   }

   public void setItemType(int itemType) {
      this.itemType = itemType;
   }


   public T getDataBean() {
      return dataBean;
   }

   public void setDataBean(T dataBean) {
      this.dataBean = dataBean;
   }
}
