package com.google.android.gms.ads.reward;

/**
 * Implementers must supply all seven callbacks, because none has a default body.
 */
public interface c {
    void a(int errorCode);

    void a(RewardItem rewardItem);

    void d();

    void l_();

    void m_();

    void n_();

    void o_();
}
