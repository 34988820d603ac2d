/*
 * Callbacks for a load failure code, a granted RewardItem and five argument-free events.
 */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewarded(RewardItem rewardItem);

    void d();

    void l_();

    void m_();

    void n_();

    void o_();
}
