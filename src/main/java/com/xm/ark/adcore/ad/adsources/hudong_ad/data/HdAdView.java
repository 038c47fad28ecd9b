package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import android.view.View;

public interface HdAdView {

    String getImage();
    String getLabel();
    void bindClickListener(View view);

}
