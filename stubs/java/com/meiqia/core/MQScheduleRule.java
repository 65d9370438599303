// Stand-in for the Meiqia chat SDK's MQScheduleRule: what happens when the chosen agent or group is not available.
package com.meiqia.core;

/**
 * 客服分配规则。REDIRECT_NONE：指定的客服不在时不转给别人。
 */
public enum MQScheduleRule {
    REDIRECT_NONE
}
