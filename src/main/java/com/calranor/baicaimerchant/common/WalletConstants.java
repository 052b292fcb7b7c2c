/*
 * Defines two sets of int codes for the wallet screens: transaction types from 1 to 7, and the
 * screen a wallet flow was started from, from 1 to 21.
 */
package com.calranor.baicaimerchant.common;

/**
 * <我的钱包的常量>
 */

public class WalletConstants {
    /**
     * Transaction types start at 1, so an int left at its default of 0 matches none of them.
     */
    public static final int TRANS_TYPE_RECHARGE = 1;
    public static final int TRANS_TYPE_WITHDRAW = 2;
    public static final int TRANS_TYPE_RE_SEND = 3;
    public static final int TRANS_TYPE_RE_GET = 4;
    public static final int TRANS_TYPE_REFUND = 5;
    public static final int TRANS_TYPE_BLOCKED = 6;
    public static final int TRANS_TYPE_UNBLOCKED = 7;

    /**
     * 出发的类型
     */
    public static final int WalletBindCardWithdrawActivity = 1;
    public static final int WalletBindCardNoRealnameActivity = 2;
    public static final int WalletBindCardHadRealnameActivity = 3;
    public static final int WalletRecharge = 4;
    public static final int WalletRechargeActivity = 5;
    public static final int WalletMForgetPayPswdActivity = 6;

    public static final int WalletRechargeWayActivity = 7;

    public static final int WalletSendWalletWayActivity = 8;

    public static final int WalletMBankcardActivity = 9;

    public static final int WalletPersonalInfo = 10;
    public static final int WalletWithdraw = 11;
    public static final int WalletEntry = 12;

    public static final int WalletLoginGesturePswdActivity = 14;
    public static final int WalletMResetGesturePswdActivity = 13;
    public static final int WalletMActivity = 15;

    public static final int WalletMSetGesturePswdActivity = 16;
    public static final int walletSendWallet = 17;


    public static final int WalletPopSendActivity = 18;
    public static final int PersonalActivityActivity = 19;
    public static final int WalletChatSingleActivity = 20;
    public static final int WalletDaShangActivity = 21;
}
