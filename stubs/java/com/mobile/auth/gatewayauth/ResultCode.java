// Stand-in for the Aliyun number-auth SDK's ResultCode: the result codes this stand-in reports.
package com.mobile.auth.gatewayauth;

/**
 * 一键登录结果码。
 */
public class ResultCode {
    /** 取号成功 */
    public static final String CODE_SUCCESS = "600000";
    /** 未检测到 SIM 卡，不能一键登录 */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
}
