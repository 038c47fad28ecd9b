/*
 * Shows the general winning dialog, either from a full bean or from only an award title, in both
 * cases tagged with the ad path.
 */
package com.xm.ark.base.services;

import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;

/**
 * 通用支持模块（中奖弹窗）
 */
public interface ISupportService {
    void showGeneralWinningDialog(GeneralWinningDialogBean bean, SceneAdPath path);

    void showGeneralWinningDialog(String awardTitle, SceneAdPath path);
}
