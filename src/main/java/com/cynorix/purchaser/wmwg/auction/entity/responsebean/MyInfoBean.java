/*
 * Holds a user profile: head image, real name, business id, identity name, organization number,
 * introduction and a list of media strings. Identity is text here, unlike the integer identity
 * code in AuctionDetailBean. medias defaults to null.
 */
package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

import java.util.List;

public class MyInfoBean {
    private String headPortrait;
    private String realName;
    private String userBizId;
    private String identityName;
    private String orgBizNo;
    private String orgIntroduction;
    private List<String> medias;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserBizId() {
        return userBizId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getOrgBizNo() {
        return orgBizNo;
    }

    public String getOrgIntroduction() {
        return orgIntroduction;
    }

    public List<String> getMedias() {
        return medias;
    }
}
