package com.xm.ark.stubs;

import android.app.AlertDialog;

import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;

/**
 * 替身：应用的支持模块。中奖弹窗是最上层页面上的一个标题对话框
 */
public class SupportServiceStub implements ISupportService {

    @Override
    public void showGeneralWinningDialog(GeneralWinningDialogBean bean, SceneAdPath path) {
        showGeneralWinningDialog(bean.getTitle(), path);
    }

    @Override
    public void showGeneralWinningDialog(String awardTitle, SceneAdPath path) {
        new AlertDialog.Builder(AdCoreSdk.getTopActivity()).setTitle(awardTitle).setPositiveButton("好", null).show();
    }
}
