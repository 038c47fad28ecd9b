package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.loader.tuia.TuiAHdWebInterface;
import com.xm.ark.adcore.core.launch.PageLauncher;
import com.xm.ark.common.HdAdBean;
import com.xmiles.step_xmiles.StringDecoder;

import unnamed.AdEventListener;
import unnamed.CallbackUrlReporter;
import unnamed.WebInterfaceRegistry;

public class HdAdData implements HdAdView {

    private HdAdBean adBean;
    public AdEventListener adListener;

    public HdAdData(HdAdBean adBean, AdEventListener adListener) {
        this.adBean = adBean;
        this.adListener = adListener;
    }

    @Override
    public String getImage() {
        return adBean.getImage();
    }

    @Override
    public String getLabel() {
        return adBean.getLabel();
    }

    @Override
    public void bindClickListener(View view) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    WebInterfaceRegistry.getInstance().setCallback(() -> {
                        closeAd();
                    });
                    WebInterfaceRegistry.getInstance().registerInterface(StringDecoder.decode(""), TuiAHdWebInterface.class);
                    PageLauncher.launch(view.getContext(), adBean.getJumpProtocol());
                    AdEventListener listener = adListener;
                    if (null != listener) {
                        listener.onAdClick();
                    }
                    CallbackUrlReporter.getInstance(view.getContext()).report(adBean.getClickCallbackUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                private void closeAd() {
                    AdEventListener listener = adListener;
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
        }
    }
}
