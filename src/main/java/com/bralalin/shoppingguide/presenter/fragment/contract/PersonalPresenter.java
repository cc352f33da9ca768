/*
 * Actions of the personal page; the navigation methods take the numeric codes listed here.
 */
package com.bralalin.shoppingguide.presenter.fragment.contract;

/**
 * 个人页
 */
public interface PersonalPresenter {
    /** 缓存大小、版本名、logo */
    void loadPersonalInfo();

    /** 20005足迹、20006建议、20007客服、20008关于我们 */
    void toIntentPage(int code);

    void clearCache();

    void share();

    void checkUpdate();

    /** 30001购物车、30002订单、30003物流、30004售后 */
    void toAccountPage(int code);
}
