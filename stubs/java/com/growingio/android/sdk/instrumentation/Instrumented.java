// Stand-in for the GrowingIO SDK's Instrumented annotation: marks code the GrowingIO plugin has hooked.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记已插入 GrowingIO 埋点的类和方法。
 */
@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
